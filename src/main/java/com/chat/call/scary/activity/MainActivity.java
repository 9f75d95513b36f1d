package com.chat.call.scary.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only its class name is read, as the TAG of the other screens.
 */
public class MainActivity extends AppCompatActivity {
}
