// Stand-in for the SDK's cut-out screen, which can't be had.
package com.meijvd.sdk.ui;

public class MeijKoutuActivity extends MeijStandInActivity {
}
