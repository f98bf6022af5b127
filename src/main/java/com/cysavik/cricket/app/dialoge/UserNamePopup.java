package com.cysavik.cricket.app.dialoge;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.handler.InterfaceHandler;

public  class UserNamePopup extends Dialog implements android.view.View.OnClickListener {


    public FragmentActivity c;
    public Dialog d;
    public Button yes;
    EditText editName;


    public UserNamePopup(FragmentActivity a) {
        super(a);
        this.c = a;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        yes = (Button) findViewById(R.id.btn_yes);
        editName = (EditText) findViewById(R.id.editName);

        // Both the field and the click listener are set only here, so onClick cannot run before
        // onCreate has found the button and the name field.
        yes.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_yes) {

            // An empty name only sets an error on the field and keeps the dialog open; any other
            // text goes to btnClick under the "userName" key and closes it.
            if (editName.getText().toString().isEmpty()) {
                editName.setError("Name required");
            } else {
                InterfaceHandler.btnClick("userName", editName.getText().toString());
                dismiss();
            }

        }

    }

}
