/*
 * On each tap of its button, this screen builds a new single-line text field and appends it to a
 * parent layout. The hint counter numbers the fields, and that number sets each field's hint text
 * and view id.
 */
package com.elrelin.commission.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.InputType;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elrelin.commission.R;

public class AddEditTextActivity extends AppCompatActivity {

    private Button buttonView;
    private LinearLayout parentLayout;
    /**
     * Number of fields created so far. It starts at 0 and is raised before use, so ids and hints
     * begin at 1.
     */
    private int hint=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_text);


        buttonView = findViewById(R.id.buttonView);
        parentLayout = findViewById(R.id.parentLayout);

        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                createEditTextView();
            }
        });
    }



    protected void createEditTextView(){
        RelativeLayout.LayoutParams layoutParamsForEdittext = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsForEdittext.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // Top and bottom margins of 10 each, in pixels, since setMargins takes pixel values.
        layoutParamsForEdittext.setMargins(0, 10, 0, 10);

        EditText editText = new EditText(this);
        // On the third tap hint becomes 3, which gives the hint "editText3" and the view id 3.
        hint++;
        editText.setHint("editText" + hint);
        editText.setLayoutParams(layoutParamsForEdittext);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        editText.setId(hint);
        // Caps each field at five characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});


        parentLayout.addView(editText);



    }
}
