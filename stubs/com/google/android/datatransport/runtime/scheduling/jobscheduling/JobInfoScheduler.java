// Stand-in for datatransport's JobInfoScheduler: the upload of a context's events becomes one
// JobScheduler job per context that waits for a network; a later attempt replaces an earlier one.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;
import android.util.Base64;

import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.Arrays;
import java.util.Objects;

public final class JobInfoScheduler implements WorkScheduler {
    private final Context context;

    public JobInfoScheduler(Context context) {
        this.context = context;
    }

    @Override
    public void schedule(AutoValue_TransportContext transportContext, int attemptNumber, boolean force) {
        JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
        int priority = PriorityMapping.toInt(transportContext.priority);
        // Leaves out the package name, which datatransport's JobInfoScheduler puts into its job id
        // checksum.
        int jobId = Objects.hash(transportContext.backendName, priority, Arrays.hashCode(transportContext.extras));
        JobInfo pending = jobScheduler.getPendingJob(jobId);
        if (!force && pending != null && pending.getExtras().getInt("attemptNumber") >= attemptNumber) {
            return;
        }
        PersistableBundle extras = new PersistableBundle();
        extras.putInt("attemptNumber", attemptNumber);
        extras.putString("backendName", transportContext.backendName);
        extras.putInt("priority", priority);
        if (transportContext.extras != null) {
            extras.putString("extras", Base64.encodeToString(transportContext.extras, Base64.DEFAULT));
        }
        // Sets no delay here; datatransport's JobInfoScheduler adds one from its scheduler config.
        jobScheduler.schedule(new JobInfo.Builder(jobId, new ComponentName(context, JobInfoSchedulerService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).setExtras(extras).build());
    }
}
