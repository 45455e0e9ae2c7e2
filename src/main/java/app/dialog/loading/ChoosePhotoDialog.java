/*
 * A dialog fragment anchored at the bottom of the screen offers three buttons: take a photo into a
 * cache file, pick from the album, or cancel. The first two buttons each pass a one-element
 * permission array to checkAndRequestPermission. Once it is granted, taking a photo launches an
 * external activity with request code 291, while the album button only calls
 * listener.onPickFromAlbum. onCreate must set tempFile first; onActivityResult then reports that
 * file's path for code 291, or for code 292 reports the path read from a content resolver query on
 * the returned Uri.
 */
package app.dialog.loading;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.ralnotix.slots.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import util.StringCodec;

public class ChoosePhotoDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * May be null. Every call on it is guarded, and it is the only way results leave this dialog.
     */
    private Listener listener;
    private File tempFile;

    /**
     * Holds only the callback from the latest check, so a second check made before the first
     * answer arrives replaces the earlier callback.
     */
    private PermissionCallback permissionCallback;

    // 记录请求识别码
    private int permissionRequestCode = 0X99;

    /**
     * 用户拒绝授权时的提示框
     */
    private void showPermissionRationale() {
        // The cancel button only closes the alert. The confirm button sends the user to the app's
        // settings screen through openAppSettings.
        new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.string_waring))
                .setMessage(getString(R.string.string_request_permission_tips))
                .setNegativeButton(getString(R.string.string_cancle), (dialog, which) -> {
                }).setPositiveButton(getString(R.string.string_sure), (dialog, which) -> {
            openAppSettings();
        }).show();
    }

    /**
     * 检查权限并尝试请求
     */
    public void checkAndRequestPermission(String[] permissions, PermissionCallback callback) {
        // The callback is stored before the early return, so it is replaced even when nothing
        // needs requesting.
        this.permissionCallback = callback;
        // 是否已经全部授权
        if (hasPermissions(permissions)) {
            // 表示权限已全部拥有
            if (callback != null) {
                // When everything is already granted, the callback runs at once inside the click
                // handler and no system prompt appears.
                callback.onGranted(permissions);
            }
            return;
        }
        // 过滤出系统未授权的权限列表
        List<String> needGrantPermission = filterUngranted(permissions);
        // The system answers through onRequestPermissionsResult with this same request code.
        requestPermissions(needGrantPermission.toArray(new String[]{}), permissionRequestCode);
    }

    /**
     * Returns false, which makes onActivityResult show a toast, when there is no intent, no Uri, a
     * null cursor or an empty cursor. It returns true otherwise, even when no listener is set.
     */
    private boolean handleGalleryResult(Intent data) {
        if (data == null) {
            return false;
        }
        Uri uri = data.getData();
        if (uri == null) {
            return false;
        }
        String[] filePathColumns = {StringCodec.decode("", "")};
        String path = null;
        Cursor cursor = getActivity().getContentResolver().query(uri, filePathColumns, null, null, null);
        if (cursor != null) {
            if (!cursor.moveToFirst()) {
                cursor.close();
                return false;
            }
            // Only one column is queried and only the first row is read.
            int columnIndex = cursor.getColumnIndex(filePathColumns[0]);
            path = cursor.getString(columnIndex);
            cursor.close();
        } else {
            return false;
        }
        // The dialog is dismissed only when a listener exists to receive the path.
        if (listener != null) {
            listener.onPhotoPath(path);
            dismissDialog();
        }
        return true;
    }

    public static ChoosePhotoDialog newInstance() {
        Bundle args = new Bundle();
        ChoosePhotoDialog fragment = new ChoosePhotoDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a File object only and does not create the file on disk. Its name is the current
     * millisecond count written as decimal text.
     */
    private void createTempFile() {
        String name = System.currentTimeMillis() + "";
        // 设置缓存目录，目录分为外部和内部
        tempFile = getActivity().getExternalCacheDir() == null ? new File(getActivity().getCacheDir().getPath(), name) : new File(getActivity().getExternalCacheDir().getPath(), name);
    }

    private void takePhoto() {
        Intent intentCapture = new Intent(StringCodec.decode("", ""));
        // 判断当前系统
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the file is shared as a FileProvider Uri whose authority is the package
            // name plus a suffix. Older versions pass a plain file Uri.
            Uri imageUri = FileProvider.getUriForFile(getActivity(),
                    getActivity().getApplicationContext().getPackageName() +
                            StringCodec.decode("", ""),
                    tempFile);
            intentCapture.putExtra(StringCodec.decode("", ""), imageUri);
        } else {
            intentCapture.putExtra(StringCodec.decode("", ""), Uri.fromFile(tempFile));
        }

        // The code 291 must match the capture case in onActivityResult.
        startActivityForResult(intentCapture, 291);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_photo_method;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK are ignored, and the dialog stays open.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 拍照
                case 291:
                    if (listener != null) {
                        // The path of tempFile is reported without checking whether anything was
                        // written to it.
                        listener.onPhotoPath(tempFile.getPath());
                        dismissDialog();
                    }
                    break;

                // 相册选择
                case 292:
                    if (!handleGalleryResult(data)) {
                        Toast.makeText(getActivity(), StringCodec.decode("", ""), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    /**
     * Returns true for an empty array, and below Android M it returns true without checking
     * anything.
     */
    public boolean hasPermissions(String[] permissions) {
        // 6.0 前默认全部授权
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            int result = ContextCompat.checkSelfPermission(getActivity(), permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * An empty results array yields true.
     */
    private boolean allGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private List<String> filterUngranted(String[] permissions) {
        List<String> filterPermissions = new ArrayList<>();
        for (String permission : permissions) {
            // A permission is also kept when a rationale should be shown for it.
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED || shouldShowRequestPermissionRationale(permission)) {
                filterPermissions.add(permission);
            }
        }
        return filterPermissions;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results with any other request code get only the base handling.
        if (requestCode == permissionRequestCode) {
            if (allGranted(grantResults)) {
                if (permissionCallback != null) {
                    permissionCallback.onGranted(permissions);
                }
            } else {
                if (permissionCallback != null) {
                    permissionCallback.onDenied();
                }
                // The rationale alert follows onDenied on every denial.
                showPermissionRationale();
            }
        }
    }

    public void openAppSettings() {
        Intent intent = new Intent(StringCodec.decode("", ""));
        // The settings Uri is a prefix followed by this app's package name.
        intent.setData(Uri.parse(StringCodec.decode("", "") + getActivity().getPackageName()));
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tempFile is set here so it exists before any button can be clicked.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
        createTempFile();
    }


    @Override
    public void onContentViewCreated(View view) {
        // All three buttons are routed to onClick.
        findView(R.id.choose_photo_take).setOnClickListener(this);
        findView(R.id.choose_photo_system).setOnClickListener(this);
        findView(R.id.choose_photo_cancel).setOnClickListener(this);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.choose_photo_take) {
            String permission = StringCodec.decode("", "");
            checkAndRequestPermission(new String[]{permission}, new PermissionCallback() {
                @Override
                public void onDenied() {
                }

                @Override
                public void onGranted(String[] permissions) {
                    takePhoto();
                }
            });
        } else if (id == R.id.choose_photo_system) {
            String photo = StringCodec.decode("", "");
            checkAndRequestPermission(new String[]{photo}, new PermissionCallback() {
                @Override
                public void onDenied() {
                    Log.i(StringCodec.decode("", ""), StringCodec.decode("", ""));
                }

                @Override
                public void onGranted(String[] permissions) {
                    // A grant launches nothing inside this dialog. Choosing from the album is left
                    // to the listener.
                    if (listener != null) {
                        listener.onPickFromAlbum();
                    }
                }
            });
        } else if (id == R.id.choose_photo_cancel) {
            if (listener != null) {
                // close is called before the dialog is dismissed.
                listener.close();
            }
            dismissDialog();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal whatever its cause, after the base handling.
        if (listener != null) {
            listener.dismiss();
        }
    }

    /**
     * Used only by this class's own permission checks.
     */
    private interface PermissionCallback {
        void onDenied();

        void onGranted(String[] permissions);
    }


    /**
     * Receives the dialog's results: a request to pick from the album, a chosen or captured file
     * path, a cancel, and each dismissal.
     */
    public interface Listener {
        void onPickFromAlbum();

        void onPhotoPath(String path);

        void close();

        void dismiss();
    }
}
