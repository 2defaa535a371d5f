// Stand-in for the SDK's before/after photo effects screen, which can't be had.
package com.meijvd.sdk.ui;

public class MeijBeforeAfterActivity extends MeijStandInActivity {
}
