/*
 * Wraps QuickBlox REST calls for private chat dialogs, message paging and file uploads, mostly as
 * RxJava Singles around blocking perform() calls. Dialog requests fetch the QBChatDialog, then
 * load the occupants' QBUser records in one users request into a SparseArray keyed by user id.
 * createChatDialog then combines the dialog and that map into a QuickbloxChatDialog carrying
 * ChatUser entries. Message paging turns a newest-first skip into the absolute skip that
 * getMessagesList sends. Image uploads normalize the picture into a local file before uploading it
 * publicly and emitting its URL.
 */
package com.garmevex.healthcare.chat;

import android.graphics.Bitmap;
import android.util.SparseArray;

import com.garmevex.healthcare.mvp.models.ChatUser;
import com.garmevex.healthcare.mvp.models.QuickbloxChatDialog;
import com.garmevex.healthcare.mvp.models.QuickbloxChatMessage;
import com.garmevex.healthcare.mvp.models.QuickbloxChatUser;
import com.garmevex.healthcare.mvp.models.RemoteFile;
import com.garmevex.healthcare.utils.BitmapUtils;
import com.garmevex.healthcare.utils.IOUtils;
import com.garmevex.healthcare.utils.ImageUtils;
import com.garmevex.healthcare.utils.RxUtils;
import com.quickblox.chat.QBRestChatService;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.content.QBContent;
import com.quickblox.content.model.QBFile;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.request.QBPagedRequestBuilder;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.users.QBUsers;
import com.quickblox.users.model.QBUser;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings("WeakerAccess")
public class ChatHelper {

    private static final String TAG = ChatHelper.class.getSimpleName();

    /**
     * Fetches every private dialog, then the occupants of all of them in a single users request,
     * so every dialog is built from the same user map; anything thrown inside reaches the
     * subscriber as an error through Single.create.
     */
    public static Single<List<QuickbloxChatDialog>> getDialogs() {
        return RxUtils.createSingle(Single.create(emitter -> {
            List<QBChatDialog> dialogs = QBRestChatService.getChatDialogs(QBDialogType.PRIVATE, null).perform();
            SparseArray<QBUser> users = getUsers(getUserIds(dialogs));
            List<QuickbloxChatDialog> chatDialogs = new ArrayList<>(dialogs.size());
            for (QBChatDialog chatDialog : dialogs) {
                chatDialogs.add(createChatDialog(users, chatDialog));
            }

            emitter.onSuccess(chatDialogs);
        }));
    }

    /**
     * Both the dialog fetch and the occupants fetch inside createChatDialog can raise the
     * QBResponseException that is passed on here.
     */
    public static Single<QuickbloxChatDialog> requestDialog(String id) {
        return RxUtils.createSingle(Single.create(emitter -> {
            try {
                QBChatDialog dialog = QBRestChatService.getChatDialogById(id).perform();

                emitter.onSuccess(createChatDialog(dialog));

            } catch (QBResponseException e) {
                emitter.onError(e);
            }
        }));

    }

    /**
     * Reuses the first private dialog that includes userId, otherwise creates a private dialog
     * with that one occupant; getDialogByPartner also returns null when its request fails, and
     * that case leads to creating a dialog too.
     */
    public static Single<QuickbloxChatDialog> requestDialog(int userId) {
        return RxUtils.createSingle(Single.create(emitter -> {
            QBChatDialog dialog = getDialogByPartner(userId);

            if (dialog == null) {
                dialog = new QBChatDialog();
                dialog.setOccupantsIds(Collections.singletonList(userId));
                dialog.setType(QBDialogType.PRIVATE);

                dialog = QBRestChatService.createChatDialog(dialog).perform();
            }

            emitter.onSuccess(createChatDialog(dialog));
        }));

    }

    /**
     * Keeps the result aligned with ids: an id with no user gives a null at the same position, so
     * ids [3, 8] with only user 3 known give [user3, null].
     */
    private static List<QBUser> filterByIds(SparseArray<QBUser> users, List<Integer> ids) {
        List<QBUser> qbUsers = new ArrayList<>();
        for (Integer id : ids) {
            QBUser user = users.get(id);
            if (user != null) {
                qbUsers.add(user);
            } else {
                qbUsers.add(null);
            }
        }
        return qbUsers;
    }

    /**
     * The set merges occupants shared by several dialogs, so each user id is requested once.
     */
    private static Set<Integer> getUserIds(Collection<QBChatDialog> dialogs) {
        Set<Integer> userIds = new HashSet<>();
        for (QBChatDialog dialog : dialogs) {
            userIds.addAll(dialog.getOccupants());
        }
        return userIds;
    }

    private static QuickbloxChatDialog createChatDialog(QBChatDialog dialog) throws QBResponseException {
        return createChatDialog(getUsers(dialog.getOccupants()), dialog);
    }

    /**
     * Requests one page sized to the number of ids and indexes the returned users by id; ids the
     * server does not return are absent from the map.
     */
    private static SparseArray<QBUser> getUsers(Collection<Integer> ids) throws QBResponseException {
        ArrayList<QBUser> users = QBUsers.getUsersByIDs(ids, new QBPagedRequestBuilder(ids.size(), 0)).perform();
        SparseArray<QBUser> result = new SparseArray<>(users.size());
        for (QBUser user : users) {
            result.put(user.getId(), user);
        }
        return result;
    }

    /**
     * Builds ChatUser entries in occupant order. An occupant missing from users is replaced by the
     * entry with the smallest id (SparseArray keeps keys ascending), flagged with true, only when
     * the map holds more than one user. For example, occupants [5, 7] with users {5, 9} give user
     * 5 and a flagged user 5, while users {5} give only user 5.
     */
    private static QuickbloxChatDialog createChatDialog(SparseArray<QBUser> users, QBChatDialog chatDialog) {
        QuickbloxChatDialog result = new QuickbloxChatDialog(chatDialog);
        List<Integer> ids = result.getOccupants();

        List<ChatUser> chatUsers = new ArrayList<>();
        for (Integer id : ids) {
            QBUser user = users.get(id);
            if (user != null) {
                chatUsers.add(new QuickbloxChatUser(user));
            } else {
                if (users.size() > 1) {
                    chatUsers.add(new QuickbloxChatUser(users.valueAt(0), true));
                }
            }
        }
        result.setChatUsers(chatUsers);

        return result;
    }

    public static Single<String> uploadImageFile(final Bitmap bitmap) {
        return uploadImageFile(BitmapUtils.toInputStream(bitmap));
    }


    /**
     * The stream is opened inside map on a new thread at subscription, so a missing file arrives
     * as an error of the Single instead of being thrown here.
     */
    public static Single<String> uploadImageFile(File file) {
        return Single.just(file)
                .map(FileInputStream::new)
                .flatMap(ChatHelper::uploadImageFile)
                .subscribeOn(Schedulers.newThread());
    }

    /**
     * A null stream returns a Single that fails with a new IllegalArgumentException and does no
     * upload work.
     */
    public static Single<String> uploadImageFile(final InputStream inputStream) {
        if (inputStream == null) {
            return Single.error(IllegalArgumentException::new);
        }

        return RxUtils.createSingle(Single.create(emitter -> {
            // The normalized bitmap is written to a file, which is what uploadFileTask receives;
            // passing true makes the upload public, so its public URL is the one emitted.
            final Bitmap bitmap = ImageUtils.normalizeImage(inputStream);
            File imageFile = IOUtils.writeToImageFile(bitmap);
            try {
                QBFile qbFile = QBContent.uploadFileTask(imageFile, true, null).perform();
                emitter.onSuccess(qbFile.getPublicUrl());
                // The local image file is removed only after the URL has been emitted.
                imageFile.delete();
            } catch (QBResponseException e) {
                emitter.onError(e);
            }
        }));
    }

    public static Single<List<QuickbloxChatMessage>> getMessages(QuickbloxChatDialog dialog, int skip, int limit) {
        return RxUtils.createSingle(Single.create(emitter -> {
            int count = limit;
            Integer messagesCount = 0;
            try {
                // The total is needed first to turn the newest-first skip into an absolute
                // position; a failed count ends the Single with that error.
                messagesCount = QBRestChatService.getDialogMessagesCount(dialog.getDialogId()).perform();
            } catch (Throwable throwable) {
                emitter.onError(throwable);
                return;
            }

            // skip is counted from the newest message
            int offset = messagesCount - skip;

            // Clamps the page at the oldest message. With 100 messages, skip 20 and limit 30, the
            // offset is 80 and messages 50 to 79 are requested. With skip 90, the offset is 10, so
            // count shrinks to 10 and the request starts at 0. An offset of 0 gives count 0 and an
            // empty list.
            if (offset - count < 0) {
                count = offset;
            }

            emitter.onSuccess(getMessagesList(dialog, offset - count, count));
        }));
    }

    /**
     * Here skip is an absolute index from the oldest message. A limit of 0 returns an empty list
     * without a request, and a failed request throws its error.
     */
    private static List<QuickbloxChatMessage> getMessagesList(QuickbloxChatDialog dialog, int skip, int limit) throws QBResponseException {
        List<QuickbloxChatMessage> quickbloxChatMessages = new ArrayList<>();

        if (limit == 0) {
            return quickbloxChatMessages;
        }

        QBRequestGetBuilder builder = new QBRequestGetBuilder();
        builder.setSkip(skip);
        builder.setLimit(limit);

        ArrayList<QBChatMessage> messages = QBRestChatService.getDialogMessages(dialog.getQbChatDialog(), builder).perform();

        for (QBChatMessage message : messages) {
            quickbloxChatMessages.add(new QuickbloxChatMessage(message));
        }
        return quickbloxChatMessages;
    }

    /**
     * Scans private dialogs in the order returned and keeps the first whose occupants contain
     * userId; a request failure is printed and treated as no match.
     */
    private static QBChatDialog getDialogByPartner(int userId) {
        QBChatDialog dialog = null;
        try {
            List<QBChatDialog> dialogs = QBRestChatService.getChatDialogs(QBDialogType.PRIVATE, null).perform();
            for (QBChatDialog chatDialog : dialogs) {
                if (chatDialog.getOccupants().contains(userId)) {
                    dialog = chatDialog;
                    break;
                }
            }

        } catch (QBResponseException e) {
            e.printStackTrace();
        }

        return dialog;
    }

    /**
     * Uploads the file as public and emits its public URL; an exception from perform() reaches the
     * subscriber through Single.create.
     */
    public static Single<String> uploadFile(File file) {
        return RxUtils.createSingle(Single.create(emitter -> {
            QBFile qbFile = QBContent.uploadFileTask(file, true, null).perform();
            emitter.onSuccess(qbFile.getPublicUrl());
        }));
    }

    /**
     * Runs on the calling thread and blocks until the upload finishes. The URL follows the chosen
     * visibility, and the size is the local file's length in bytes, so a private 2048-byte upload
     * yields the private URL and size 2048.
     */
    public static RemoteFile uploadFile(File file, String fileName, boolean isPublic) throws IOException {
        final QBFile quickbloxFile = QBContent.uploadFileTask(file, isPublic, null).perform();
        String url = isPublic ? quickbloxFile.getPublicUrl() : quickbloxFile.getPrivateUrl();
        return new RemoteFile(quickbloxFile.getUid(), fileName, url, file.length());
    }
}
