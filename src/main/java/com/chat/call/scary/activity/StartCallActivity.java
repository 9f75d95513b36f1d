/*
 * Inflates start_call and lets ButterKnife fill the three view fields through
 * StartCallActivity_ViewBinding. That binding also routes clicks on end to onViewClicked, whose
 * finish returns to whatever screen lies below.
 */
package com.chat.call.scary.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chat.call.scary.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Answered call. It shows the caller's picture and name until the end button closes it.
 */
public class StartCallActivity extends AppCompatActivity {

    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.end)
    ImageView end;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_call);
        // Binding must follow setContentView, because the binding searches the inflated window and
        // throws when any required id is missing.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.end)
    public void onViewClicked() {
        finish();
    }
}
