// Stand-in for the SDK's format conversion screen, which can't be had.
package com.meijvd.sdk.ui;

public class MeijFormatActivity extends MeijStandInActivity {
}
