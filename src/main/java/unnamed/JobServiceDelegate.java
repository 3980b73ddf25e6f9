/*
 * Contract for handling an intent, answering a stop request by its start id, and finishing a job.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceDelegate {

    void handleIntent(Intent intent);

    boolean onStopRequest(int startId);

    void finishJob(JobParameters jobParameters);
}
