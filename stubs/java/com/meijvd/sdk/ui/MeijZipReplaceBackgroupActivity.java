// Stand-in for the SDK's portrait cut-out and background screen, which can't be had.
package com.meijvd.sdk.ui;

public class MeijZipReplaceBackgroupActivity extends MeijStandInActivity {
}
