/*
 * Dispatches a click to one of six actions, chosen by classId, applied to target: 0 closes
 * SubsActivity, 1 hands the click to the native ad view, 2 reads the date picker's selector, 3
 * clears a text field, 4 opens or closes a dropdown, and any other value toggles password
 * visibility. Each action casts target to its own type, so target and classId must agree.
 * SubsActivity uses classId 0 for its close button.
 */
package it.eltavan.rimusic.kang.activity;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

// 通用点击监听器
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * The object each action works on; its runtime type must match the case that classId selects,
     * or the cast throws ClassCastException.
     */
    public final Object target;      // 目标对象
    /**
     * Selects the switch branch; ids outside 0 to 4, such as 5 or -1, all go to the password
     * toggle.
     */
    public final int classId;       // 区分不同原始类的标识

    // 构造方法
    public ClickDispatcher(Object target, int classId) {
        this.target = target;
        this.classId = classId;
    }

    @Override
    public final void onClick(View v) {
        switch (classId) {
            case 0:
                ((SubsActivity) target).finish();
                break;
            case 1:  // 来自MaxNativeAdView的逻辑
                // 提取MaxNativeAdView的点击逻辑
                MaxNativeAdView.$r8$lambda$Y_M0Ue_AoVGLgO8GZnRGmVS_YL0((MaxNativeAd) target, v);
                break;

            case 2:  // 来自MaterialDatePicker的逻辑
                // 提取MaterialDatePicker的点击逻辑
                ((MaterialDatePicker) target).getDateSelector();
                throw null;

            case 3:  // 来自ClearTextEndIconDelegate的逻辑
                ClearTextEndIconDelegate clearDelegate = (ClearTextEndIconDelegate) target;
                // 提取清除文本的点击逻辑
                EditText editText = clearDelegate.editText;
                // With no attached EditText nothing happens, and the icon state is not refreshed
                // either.
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        // Clears the Editable in place, so the field keeps the same text object.
                        editable.clear();
                    }
                    // Refreshes the icon after the clear so that it reflects the now empty text.
                    clearDelegate.refreshIconState();
                }
                break;

            case 4:  // 来自DropdownMenuEndIconDelegate的逻辑
                // 提取下拉菜单的点击逻辑
                ((DropdownMenuEndIconDelegate) target).showHideDropdown();
                break;

            // Every unmatched id ends up here, so a wrong id gives a cast failure on the delegate
            // rather than a no-op.
            default:  // 来自PasswordToggleEndIconDelegate的逻辑
                PasswordToggleEndIconDelegate passwordDelegate = (PasswordToggleEndIconDelegate) target;
                // 提取密码可见性切换的点击逻辑
                TextView textView = passwordDelegate.editText;
                if (textView != null) {
                    // The caret end is read before the transformation changes and is set again
                    // afterwards; -1, meaning no selection, is not restored.
                    int selection = passwordDelegate.editText.getSelectionEnd();
                    // A PasswordTransformationMethod means the text is masked, so it is removed to
                    // show the text; any other method, including none, is replaced by the password
                    // mask.
                    if (passwordDelegate.editText != null && passwordDelegate.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordDelegate.editText.setTransformationMethod(null);
                    } else {
                        passwordDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selection >= 0) {
                        passwordDelegate.editText.setSelection(selection);
                    }
                    passwordDelegate.refreshIconState();
                }
                break;
        }
    }
}
