// Stand-in for the SDK's ID photo screen, which can't be had.
package com.meijvd.sdk.ui;

public class MeijIDPhotoActivity extends MeijStandInActivity {
}
