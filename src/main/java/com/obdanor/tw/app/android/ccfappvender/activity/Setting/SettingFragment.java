/*
 * Builds the settings screen from its view binding and wires each row to an action: four rows open
 * a screen with a slide-in animation, two rows first ask for confirmation in a dialog and then run
 * clearData or logout, and the video row opens a web page in a Custom Tab. The row fields are
 * filled from the binding in onCreateView before any listener is attached, so they are null until
 * that method has run.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Setting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;

import com.obdanor.tw.app.android.ccfappvender.BuildConfig;
import com.obdanor.tw.app.android.ccfappvender.NewCustomToast;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.VenderApplication;
import com.obdanor.tw.app.android.ccfappvender.activity.Setting.About.AboutActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.Setting.About.ModifyPwdActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.Setting.Permission.PermissionListActivity;
import com.obdanor.tw.app.android.ccfappvender.databinding.FragmentSettingBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.core.FileManager;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.CustomAlertConfirmDialog;

/**
 * 設定: change password, about, permissions, clear data, log out, delete account and the video.
 */
public class SettingFragment extends Fragment {
    private FragmentSettingBinding binding;

    /**
     * Copies of the binding's rows, assigned in onCreateView; they hold no state beyond what the
     * binding already holds.
     */
    RelativeLayout rl_setting_modifypwd, rl_setting_about, rl_setting_permission, rl_setting_cleardata,
            rl_setting_logout, rl_setting_delaccount, rl_setting_video;
    TextView tv_setting_cleardata;

    public SettingFragment() { }  // Required empty public constructor

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        rl_setting_modifypwd = binding.rlSettingModifypwd;
        rl_setting_about = binding.rlSettingAbout;
        rl_setting_permission = binding.rlSettingPermission;
        rl_setting_cleardata = binding.rlSettingCleardata;
        tv_setting_cleardata = binding.tvSettingCleardata;
        rl_setting_logout = binding.rlSettingLogout;
        rl_setting_delaccount = binding.rlSettingDelaccount;
        rl_setting_video = binding.rlSettingVideo;

        // Each of these rows opens its screen through open, which starts the activity from the
        // hosting activity and then sets the right-to-left transition.
        rl_setting_modifypwd.setOnClickListener(view -> open(ModifyPwdActivity.class));
        rl_setting_about.setOnClickListener(view -> open(AboutActivity.class));
        rl_setting_permission.setOnClickListener(view -> open(PermissionListActivity.class));
        rl_setting_delaccount.setOnClickListener(view -> open(DeleteAccountActivity.class));
        // The action passed here runs only from the dialog's callback in confirm, after the dialog
        // has been dismissed.
        rl_setting_cleardata.setOnClickListener(view -> confirm("清除資料", "確定要清除本機暫存的照片與資料嗎？", this::clearData));
        rl_setting_logout.setOnClickListener(view -> confirm("登出", "確定要登出嗎？", this::logout));
        rl_setting_video.setOnClickListener(view -> {
            // The toolbar colour is read from the app's colour resources through the fragment's
            // context, and the page address comes from the build configuration.
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(getContext().getColor(R.color.textColorBlack));
            builder.build().launchUrl(getContext(), Uri.parse(BuildConfig.WEB_Video_URL));
        });
        return binding.getRoot();
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(getActivity(), screen));
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    private void confirm(String title, String message, Runnable action) {
        // Dismisses before running the action, so the dialog is gone before logout finishes the
        // activity or clearData shows its toast.
        CustomAlertConfirmDialog dialog = new CustomAlertConfirmDialog(getActivity(), dialog1 -> {
            dialog1.dismiss();
            action.run();
        });
        dialog.setTitle(title);
        dialog.setMsg(message);
        dialog.show();
    }

    /**
     * Empties the caches: the member's and the app's cache files, and the photo folders.
     */
    private void clearData() {
        FileManager.cleanUserCacheFiles(getActivity());
        FileManager.cleanAppCacheFiles(getActivity());
        NewCustomToast.show(getActivity(), "已清除資料");
    }

    private void logout() {
        // Signs out in the application first, then empties the default shared preferences; commit
        // writes synchronously, so the preferences are already empty when the next screen starts.
        VenderApplication.getInstance(getActivity()).logout();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        prefs.edit().clear().commit();
        Intent intent = new Intent(getActivity(), LogoutActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity of the task, so LogoutActivity becomes the
        // only one and Back cannot reach this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }
}
