/*
 * Base activity for the app's screens; it adds nothing to AppCompatActivity.
 */
package com.teltazo.passenger.support.component;

import android.support.v7.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {
}
