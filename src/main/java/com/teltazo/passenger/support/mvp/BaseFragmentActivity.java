/*
 * Base activity that hosts one fragment. onCreate inflates the container layout and hides the
 * status cover. It then asks the subclass for a fragment, merges URI-launch extras into its
 * arguments and adds it to the container. If the subclass returns no fragment, the activity
 * finishes.
 */
package com.teltazo.passenger.support.mvp;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.teltazo.passenger.R;
import com.teltazo.passenger.support.component.SupportActivity;

public abstract class BaseFragmentActivity extends SupportActivity {

    private View statusCover;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // The layout from getLayoutId must contain status_cover and fragment_container; a missing
        // status_cover fails at the next line.
        statusCover = findViewById(R.id.status_cover);
        statusCover.setBackgroundColor(getStatusCoverColor());
        statusCover.setVisibility(View.GONE);
        Fragment fragment = createFragment();
        if (fragment != null) {
            // The extras are merged only when the activity was started with a data URI.
            if (getIntent().getData() != null) {
                Bundle bundle = getIntent().getExtras();
                if (bundle == null) {
                    bundle = new Bundle();
                }

                final Bundle args = fragment.getArguments();
                if (args != null) {
                    // The fragment's own arguments are put last, so on a shared key they override
                    // the intent extras.
                    bundle.putAll(args);
                }
                fragment.setArguments(bundle);
            }

            // createFragment may have finished the activity; adding a fragment then is skipped.
            if (isFinishing() || isDestroyed()) {
                return;
            }

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment, null)
                    .commitAllowingStateLoss();
        }
        else {
            finish();
        }
    }



    protected abstract Fragment createFragment();

    protected int getLayoutId() {
        return R.layout.activity_container;
    }

    @ColorInt
    protected int getStatusCoverColor() {
        return Color.WHITE;
    }
}
