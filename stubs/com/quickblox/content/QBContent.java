/*
 * Stand-in for the QuickBlox chat SDK, which no registry serves: it works on the in-process chat
 * service in stub.quickblox.QuickbloxServer.
 */
package com.quickblox.content;

import com.quickblox.content.model.QBFile;
import com.quickblox.core.Performer;
import com.quickblox.core.exception.QBResponseException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import stub.quickblox.QuickbloxServer;

public final class QBContent {

    private QBContent() {
    }

    /**
     * Uploads the file as the signed-in user; a public file can be read by anyone with its
     * address.
     */
    public static Performer<QBFile> uploadFileTask(File file, boolean publicAccess, String tags) {
        return () -> {
            byte[] content;
            try {
                content = Files.readAllBytes(file.toPath());
            } catch (IOException e) {
                throw new QBResponseException("Cannot read " + file + ": " + e.getMessage());
            }
            return QuickbloxServer.get().upload(file.getName(), content, publicAccess);
        };
    }
}
