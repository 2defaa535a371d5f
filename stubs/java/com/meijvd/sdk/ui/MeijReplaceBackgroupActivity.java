// Stand-in for the SDK's background replacement screen, which can't be had.
package com.meijvd.sdk.ui;

public class MeijReplaceBackgroupActivity extends MeijStandInActivity {
}
