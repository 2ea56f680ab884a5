package com.brataren.oneapps.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

/**
 * Ties a form's submit button to its fields: the button is enabled only while every field has
 * text.
 */
public class ButtonUtil {
    private static volatile ButtonUtil mInstance;

    private ButtonUtil() {
    }

    public static ButtonUtil getInstance() {
        if (mInstance == null) {
            synchronized (ButtonUtil.class) {
                if (mInstance == null) {
                    mInstance = new ButtonUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Sets the button's state now and again after every change in any of the fields.
     */
    public void addBindEdittext(final Button button, final EditText... editTexts) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButton(button, editTexts);
            }
        };
        for (EditText editText : editTexts) {
            editText.addTextChangedListener(watcher);
        }
        updateButton(button, editTexts);
    }

    private void updateButton(Button button, EditText... editTexts) {
        for (EditText editText : editTexts) {
            if (TextUtils.isEmpty(editText.getText())) {
                button.setEnabled(false);
                return;
            }
        }
        button.setEnabled(true);
    }
}
