/*
 * Opens the STD code detail screen, sending the first stored record's STD code as val1 and the
 * typed search text as val2.
 */
package com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.STDCodeInfo;

import android.content.Intent;

import app.ads.LaunchAction;

public final class StdCodeResultCallback implements LaunchAction {

    public final QUAVINOR_STDCodeInfoActivity.StdSearchTask stdSearchTask;

    public StdCodeResultCallback(QUAVINOR_STDCodeInfoActivity.StdSearchTask stdSearchTask) {
        this.stdSearchTask = stdSearchTask;
    }

    @Override
    public final void launch() {Intent intent = new Intent(stdSearchTask.outer, QUAVINOR_STDCodeActivity.class);
        // Element 0 exists, because this callback is built only when stdresult is non-empty.
        intent.putExtra("val1",""+stdSearchTask.outer.stdresult.get(0).stdCode);
        intent.putExtra("val2",""+ stdSearchTask.outer.stdCode);
        stdSearchTask.outer.startActivity(intent);
    }
}
