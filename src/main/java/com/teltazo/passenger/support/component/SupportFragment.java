/*
 * Base fragment for the app; it adds nothing to Fragment.
 */
package com.teltazo.passenger.support.component;

import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment {
}
