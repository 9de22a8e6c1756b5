/*
 * Fetches an advertising id and a limit-ad-tracking flag from a bound service on a worker thread
 * and reports the result to a listener on the main thread. start creates a main-looper Handler,
 * stores the listener and starts a thread that runs getAdvertisingIdInfo. That method checks that
 * a package is installed, binds a service, waits on AdvertisingConnection's one-slot queue for the
 * binder, then makes two raw transactions through AdvertisingInterface. Results and errors go
 * through invokeFinish or invokeFail, which post to mHandler, so start sets mHandler before any of
 * them can run.
 */
package com.melbemex.androidadslibrary.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import io.michaelrocks.paranoid.Deobfuscator$androidadslibrary$Release;

import java.util.concurrent.LinkedBlockingDeque;

public class CustomAdvertisementIdClient {

    /**
     * Both fields are set in start before the worker starts, and are read later by the runnables
     * posted to the main thread.
     */
    public Listener mListener;
    public Handler mHandler;

    public static final String TAG = Deobfuscator$androidadslibrary$Release.getString(-226169068993191L);


    /**
     * The lock covers only construction and start; the id is fetched on a new thread, so the lock
     * is released before any result exists. Each call uses its own client.
     */
    public static synchronized void getAdvertisementId(Context mContext, Listener listener) {
        CustomAdvertisementIdClient client = new CustomAdvertisementIdClient();
        client.start(mContext, listener);
    }

    /**
     * Must run off the main thread. getIBinder blocks until onServiceConnected runs, and that
     * callback is delivered on the main thread, so calling this there would hang. If bindService
     * returns false, the failure is posted.
     */
    private void getAdvertisingIdInfo(Context mContext) {
        Log.v(Deobfuscator$androidadslibrary$Release.getString(-225451809454759L), Deobfuscator$androidadslibrary$Release.getString(-225670852786855L));
        try {
            // Throws NameNotFoundException when the package is absent, which the outer catch turns
            // into a failure callback.
            mContext.getPackageManager().getPackageInfo(Deobfuscator$androidadslibrary$Release.getString(-225752457165479L), 0);
            Intent intent = new Intent(Deobfuscator$androidadslibrary$Release.getString(-225700917557927L));
            intent.setPackage(Deobfuscator$androidadslibrary$Release.getString(-226061694810791L));
            AdvertisingConnection connection = new AdvertisingConnection();
            try {
                if (mContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                    // The worker thread blocks here until onServiceConnected hands over the binder
                    // on the main thread.
                    AdvertisingInterface advertisingInterface = new AdvertisingInterface(
                            connection.getIBinder());
                    String advertisingId = advertisingInterface.getId();
                    // Passes true, which is sent to the service as the int 1.
                    boolean isLimitAdTrackingEnabled = advertisingInterface.isLimitAdTrackingEnabled
                            (true);
                    AdvertisingInfo adInfo = new AdvertisingInfo(advertisingId,
                            isLimitAdTrackingEnabled);
                    invokeFinish(adInfo);
                } else {
                    invokeFail(new IllegalStateException("The advertising id service could not be bound"));
                }
            } catch (Exception e) {
                invokeFail(e);
            } finally {
                // Runs whether the transactions succeed or throw.
                mContext.unbindService(connection);
            }
        } catch (Exception e) {
            invokeFail(e);
        }

    }

    /**
     * Holds the two values read from the service. As an inner class, each instance keeps a
     * reference to the client that created it.
     */
    public class AdvertisingInfo {
        private String advertisingId;
        private boolean isLimitedTrackingEnabled;

        public AdvertisingInfo(String _id, boolean _isLimitedTrackingEnabled) {
            this.advertisingId = _id;
            this.isLimitedTrackingEnabled = _isLimitedTrackingEnabled;
        }

        public String getAdvertisingId() {
            return this.advertisingId;
        }

        public boolean isLimitedTrackingEnabled() {
            return this.isLimitedTrackingEnabled;
        }
    }

    /**
     * A hand-written binder proxy: each call writes the interface token first, then the arguments,
     * then sends the transaction.
     */
    public class AdvertisingInterface implements IInterface {
        private IBinder binder;

        public AdvertisingInterface(IBinder pBinder) {
            binder = pBinder;
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }

        /**
         * Reads the advertising id through a raw binder transaction with
         * 'data' and 'reply' parcels.
         */
        public String getId() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            String id;
            try {
                data.writeInterfaceToken(Deobfuscator$androidadslibrary$Release.getString(-224837629131431L));
                binder.transact(1, data, reply, 0);
                // Rethrows any exception the service wrote into the reply, before the result is
                // read.
                reply.readException();
                id = reply.readString();
            } finally {
                // Recycles both parcels even when the transaction or the read throws.
                reply.recycle();
                data.recycle();
            }
            return id;
        }

        public boolean isLimitAdTrackingEnabled(boolean paramBoolean) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            boolean limitAdTracking;
            try {
                data.writeInterfaceToken(Deobfuscator$androidadslibrary$Release.getString(-224987952986791L));
                data.writeInt(paramBoolean ? 1 : 0);
                binder.transact(2, data, reply, 0);
                reply.readException();
                // Any non-zero int counts as true, so a reply of 1 gives true and 0 gives false.
                limitAdTracking = 0 != reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }
            return limitAdTracking;
        }
    }

    /**
     * Hands the binder from the main-thread callback to the waiting worker through the queue.
     */
    public class AdvertisingConnection implements ServiceConnection {
        private boolean retrieved = false;
        /**
         * Capacity 1, because one connection delivers a single binder.
         */
        public LinkedBlockingDeque<IBinder> queue = new LinkedBlockingDeque<IBinder>(1);

        public IBinder getIBinder() throws InterruptedException {
            // Only one call is allowed per connection; a second call throws instead of blocking on
            // an empty queue.
            if (this.retrieved) throw new IllegalStateException();
            this.retrieved = true;
            return this.queue.take();
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                this.queue.put(service);
            } catch (InterruptedException e) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    /**
     * Both callbacks run on the main thread.
     */
    public interface Listener {
        void onAdvertisingIdClientFinish(AdvertisingInfo adInfo);

        void onAdvertisingIdClientFail(Exception exception);
    }

    /**
     * The listener is checked when the runnable runs on the main thread, not when it is posted.
     */
    public void invokeFail(final Exception exception) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onAdvertisingIdClientFail(exception);
                }
            }
        });
    }

    public void invokeFinish(final AdvertisingInfo adInfo) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onAdvertisingIdClientFinish(adInfo);
                }
            }
        });
    }

    public void start(final Context context, Listener listener) {
        // With a null listener nothing happens and no callback is posted.
        if (listener == null) return;
        mHandler = new Handler(Looper.getMainLooper());
        mListener = listener;
        if (context == null) {
            // A null context fails at once without starting a thread.
            invokeFail(new Exception(Deobfuscator$androidadslibrary$Release.getString(-225292895664807L)));
        } else {
            final Thread forGoogleAdId = new Thread(new Runnable() {
                @Override
                public void run() {
                    getAdvertisingIdInfo(context);
                }
            });
            forGoogleAdId.start();
        }
    }

}
