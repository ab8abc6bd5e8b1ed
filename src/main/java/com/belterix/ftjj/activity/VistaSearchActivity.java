/*
 * Reuses VistaActivity's list and paging for one type and adds a visible keyword box. The search
 * action sets the inherited keyword and reloads from page 1.
 */
package com.belterix.ftjj.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bravatro.beidou.R;

/**
 * 景点搜索：同一类景点按输入的关键字筛选
 */
public class VistaSearchActivity extends VistaActivity {

    public static void startWithType(Context context, int type) {
        context.startActivity(new Intent(context, VistaSearchActivity.class).putExtra("type", type));
    }

    @Override
    protected void initView() {
        // The parent's initView already loads page 1 with a null keyword, before anything is
        // typed.
        super.initView();
        setTitle("搜索景点");
        EditText etKeyword = findViewById(R.id.etKeyword);
        etKeyword.setVisibility(View.VISIBLE);
        etKeyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            // Setting keyword before loadSpots makes replies to earlier requests fail the keyword
            // check, so they are discarded.
            keyword = v.getText().toString().trim();
            KeyboardUtils.hideSoftInput(v);
            loadSpots(1);
            return true;
        });
    }
}
