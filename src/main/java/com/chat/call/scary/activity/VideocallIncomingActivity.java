package com.chat.call.scary.activity;

/**
 * Incoming video call. It rings and offers answer and decline as CallingActivity does.
 */
public class VideocallIncomingActivity extends CallingActivity {
}
