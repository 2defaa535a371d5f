// Stand-in for the SDK's image compression screen, which can't be had.
package com.meijvd.sdk.ui;

public class MeijCompressActivity extends MeijStandInActivity {
}
