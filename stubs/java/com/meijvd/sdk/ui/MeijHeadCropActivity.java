// Stand-in for the SDK's avatar crop screen, which can't be had.
package com.meijvd.sdk.ui;

public class MeijHeadCropActivity extends MeijStandInActivity {
}
