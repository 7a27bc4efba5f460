// Stand-in for the Play Install Referrer library's InstallReferrerClient: no Play Store service is
// bound. startConnection connects at once and reports OK synchronously; the referrer is a plain
// organic Play install with timestamps 0. isReady() is true between startConnection and
// endConnection.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.RemoteException;

public class InstallReferrerClient {
    private boolean connected;

    private InstallReferrerClient() {
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored.
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        connected = true;
        listener.onInstallReferrerSetupFinished(InstallReferrerResponse.OK);
    }

    public boolean isReady() {
        return connected;
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (!connected) {
            throw new RemoteException("Service not connected");
        }
        return new ReferrerDetails("utm_source=google-play&utm_medium=organic", 0L, 0L);
    }

    public void endConnection() {
        connected = false;
    }

    public static final class Builder {
        Builder() {
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    public static final class InstallReferrerResponse {
        public static final int OK = 0;

        private InstallReferrerResponse() {
        }
    }
}
