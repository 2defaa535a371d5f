// Stand-in for the SDK's resize screen, which can't be had.
package com.meijvd.sdk.ui;

public class MeijCropSetActivity extends MeijStandInActivity {
}
