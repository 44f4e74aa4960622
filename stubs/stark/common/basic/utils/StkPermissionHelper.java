package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * Stand-in for the maker SDK's permission helper. "stark.permission.ACCESS_IMAGE_VIDEO" means the
 * platform's media read permission for the running SDK. Granted permissions call onGranted at
 * once; otherwise PermissionActivity shows the description, asks, and calls onGranted or onDenied.
 */
public class StkPermissionHelper {
    private static StkPermissionHelper pending;
    private final String[] permissions;
    private String desc;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String permission) {
        if (!"stark.permission.ACCESS_IMAGE_VIDEO".equals(permission)) {
            return new StkPermissionHelper(new String[]{permission});
        }
        return new StkPermissionHelper(Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                pending = this;
                Utils.getApp().startActivity(new Intent(Utils.getApp(), PermissionActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
        }
        callback.onGranted();
    }

    public static abstract class ACallback {
        public abstract void onGranted();

        /** isImmediateDenied: refused without a dialog, as after "don't ask again". */
        public abstract void onDenied(boolean isImmediateDenied);
    }

    public static class PermissionActivity extends Activity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            TextView tv = new TextView(this);
            tv.setText(pending.desc);
            setContentView(tv);
            requestPermissions(pending.permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            StkPermissionHelper helper = pending;
            pending = null;
            finish();
            // A cancelled request answers empty arrays: that is a refusal too.
            for (int i = 0; i < helper.permissions.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    helper.callback.onDenied(i < grantResults.length && !shouldShowRequestPermissionRationale(helper.permissions[i]));
                    return;
                }
            }
            helper.callback.onGranted();
        }
    }
}
