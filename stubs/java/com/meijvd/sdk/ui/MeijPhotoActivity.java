// Stand-in for the SDK's old photo repair screen, which can't be had.
package com.meijvd.sdk.ui;

public class MeijPhotoActivity extends MeijStandInActivity {
}
