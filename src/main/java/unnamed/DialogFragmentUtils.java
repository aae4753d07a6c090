/*
 * Shows a dialog fragment of a given class in an AppCompatActivity under a tag, reusing any
 * fragment already registered under that tag. showDialog checks the tag, the activity and the
 * FragmentManager, then builds the final tag with makeDialogTag. It either creates the class
 * reflectively, with arguments carrying the tag, or dismisses the existing instance, and then
 * shows the dialog. Failures are logged and reported as a null return.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.teltazo.passenger.support.component.SupportDialogFragment;

import java.util.Locale;

import timber.log.Timber;

public class DialogFragmentUtils {

    /**
     * Process-wide counter that is never reset; each dirty tag consumes the next value.
     */
    private static int dialogCounter = 0;

    public static String makeDialogTag(String tag, boolean isDirty) {
        // A dirty tag gets a unique suffix, e.g. "pay" becomes "pay_0" and then "pay_1", so it
        // never matches an existing fragment. A clean tag is returned unchanged and may match one.
        if (isDirty) {
            return String.format(Locale.CHINA, "%s_%d", tag, dialogCounter++);
        } else {
            return tag;
        }
    }


    public static SupportDialogFragment showDialog(String fragmentTag, Activity activity, Class<? extends SupportDialogFragment> dialogClass,
                                                   Bundle args, boolean isDirty) {
        if (TextUtils.isEmpty(fragmentTag)) {
            Timber.tag("DialogFragmentUtils").e("show dialog failure, fragmentTag = null");
            return null;
        }

        if (activity == null || activity.isFinishing() || !(activity instanceof AppCompatActivity)) {
            Timber.tag("DialogFragmentUtils").e("show dialog failure, activity = null");
            return null;
        }
        FragmentManager manager = ((AppCompatActivity) activity).getSupportFragmentManager();
        if (manager == null) {
            Timber.tag("DialogFragmentUtils").e("show %s dialog failure, FragmentManager = null", fragmentTag);
            return null;
        }
        if (args == null) {
            args = new Bundle();
        }
        String tag = DialogFragmentUtils.makeDialogTag(fragmentTag, isDirty);
        Timber.tag("DialogFragmentUtils").d("showDialog %s", tag);
        Fragment fragment = manager.findFragmentByTag(tag);
        SupportDialogFragment dialogFragment;
        if (fragment == null) {
            dialogFragment = null;
            try {
                // Needs an accessible no-argument constructor. On failure dialogFragment stays
                // null and the method returns null. The tag is stored under "dialog_tag" in the
                // args Bundle, which is the caller's own Bundle when one was passed.
                dialogFragment = dialogClass.newInstance();
                args.putString("dialog_tag", tag);
                dialogFragment.setArguments(args);
            } catch (IllegalAccessException e) {
                Timber.tag("DialogFragmentUtils").e(e);
            } catch (java.lang.InstantiationException e) {
                e.printStackTrace();
            }
        } else {
            dialogFragment = (SupportDialogFragment) fragment;
            // The existing instance is dismissed and then shown again under the same tag, keeping
            // its original arguments, so args is not applied to it.
            dialogFragment.dismissAllowingStateLoss();
        }
        if (dialogFragment != null) {
            try {
                // Errors from show are logged, but the instance is still returned.
                dialogFragment.show(manager, tag);
            } catch (Exception e) {
                Timber.tag("DialogFragmentUtils").e(e);
            }
            return dialogFragment;
        }
        return null;

    }

}
