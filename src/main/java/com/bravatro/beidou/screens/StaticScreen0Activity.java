/*
 * Shows a single fixed layout and nothing else; onCreate calls the superclass first, then inflates
 * the layout, with no state or input handling.
 */
package com.bravatro.beidou.screens;

import android.app.Activity;
import android.os.Bundle;

import com.bravatro.beidou.R;

public class StaticScreen0Activity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bdmastercom_bravatro_beidou_xchslfb31_activity_hdxiwa0);

    }
}
