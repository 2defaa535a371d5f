// Stand-in for the SDK's grid cut screen, which can't be had.
package com.meijvd.sdk.ui;

public class MeijPalaceCoverActivity extends MeijStandInActivity {
}
