// Stand-in for the SDK's collage screen, which can't be had.
package com.meijvd.sdk.ui;

public class MeijPintuActivity extends MeijStandInActivity {
}
