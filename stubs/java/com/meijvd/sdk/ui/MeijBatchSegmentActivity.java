// Stand-in for the SDK's batch cut-out screen, which can't be had.
package com.meijvd.sdk.ui;

public class MeijBatchSegmentActivity extends MeijStandInActivity {
}
