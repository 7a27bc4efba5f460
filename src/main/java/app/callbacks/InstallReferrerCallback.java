/*
 * Listens for the install referrer client's setup result for a SplashActivity. When setup reports
 * OK, it reads the referrer details through the activity's presenter and then asks the presenter
 * to end the connection.
 */
package app.callbacks;

import android.os.RemoteException;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.pelviza.mynewsapp.activities.SplashActivity;

public class InstallReferrerCallback implements InstallReferrerStateListener {

    public final SplashActivity activity;

    public InstallReferrerCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Any other response code is ignored: no details are read and endConnection is not called
        // here.
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            // Connection established.
            try {
                ReferrerDetails response = activity.presenter.getInstallReferrer();
                String referrerUrl = response.getInstallReferrer();
                long referrerClickTime = response.getReferrerClickTimestampSeconds();
                long appInstallTime = response.getInstallBeginTimestampSeconds();
                // If reading the details throws RemoteException, this call is skipped and only a
                // log entry is written.
                activity.presenter.endConnection();

            } catch (RemoteException e) {
                Log.e("testing", "" + e.getMessage());
            }
        }
    }

    /**
     * A disconnect is not handled; nothing here reconnects.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
