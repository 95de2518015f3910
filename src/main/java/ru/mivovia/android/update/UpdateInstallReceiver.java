package ru.mivovia.android.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import unnamed.AppUpdater;
import unnamed.ErrorPhase;
import unnamed.UpdateErrorCode;

/**
 * Status of the install session AppInstaller committed. When the user must confirm, the system's
 * confirm screen is started; a failure becomes Error(INSTALL, message). On success the app is
 * replaced and nothing is left to do.
 */
public final class UpdateInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            if (confirm != null) {
                context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } else if (status != PackageInstaller.STATUS_SUCCESS) {
            String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
            AppUpdater updater = AppUpdater.Companion.getInstance(context);
            updater.installing = false;
            updater.updateState(null, new ErrorPhase(UpdateErrorCode.INSTALL, message == null ? "" : message), null, null, 13);
        }
    }
}
