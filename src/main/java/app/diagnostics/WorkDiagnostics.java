/*
 * Builds a tab-separated text dump of work specs. dumpWorkInfo walks the given list and runs three
 * separate database queries for each entry: the job id through workDao, the unique names through
 * nameDao and the tags through tagDao. It then appends one row whose columns follow the header
 * order.
 */
package app.diagnostics;

import app.compat.AppHelpers;
import app.format.StringFormatter;
import app.query.IdQuery;

import app.sqlite.query.ConstraintWork;
import app.sqlite.query.JobIdInfo;
import app.sqlite.query.JobIdQuery;
import app.sqlite.query.TagDao;
import app.sqlite.query.WorkDao;
import app.sqlite.query.WorkGenerationId;
import app.sqlite.query.WorkNameDao;

import app.worklog.WorkLogger;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import network.BundleExtensions;

public abstract class WorkDiagnostics {

    public static final String TAG;

    static {
        String tag = WorkLogger.makeTag("DiagnosticsWrkr");
        TAG = tag;
    }

    public static final String dumpWorkInfo(WorkNameDao nameDao, TagDao tagDao, WorkDao workDao, List workSpecs) {
        // With an empty list the result is only this header line.
        StringBuilder builder = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        Iterator it = workSpecs.iterator();
        while (it.hasNext()) {
            ConstraintWork work = (ConstraintWork) it.next();
            // The job-id lookup keys on the spec id and generation taken from generationIdOf, not
            // on work.id alone.
            WorkGenerationId workGenerationId = BundleExtensions.generationIdOf(work);
            String id = work.id;
            JobIdInfo jobIdInfo = (JobIdInfo) AppHelpers.runInTransaction(workDao.db, true, false,
                    new JobIdQuery(workGenerationId.workSpecId, workGenerationId.generation, 0));
            // With no matching row jobId stays null, and StringBuilder.append(Object) writes it as
            // the text null in the Job Id column.
            Integer jobId = jobIdInfo != null ? Integer.valueOf(jobIdInfo.jobId) : null;
            String names = CollectionsKt.joinToString((List)
                    AppHelpers.runInTransaction(nameDao.db, true, false, new IdQuery(id, 6)), ",", "", "", -1, "...", null);
            String tags = CollectionsKt.joinToString((List)
                    AppHelpers.runInTransaction(tagDao.db, true, false, new IdQuery(id, 18)), ",", "", "", -1, "...", null);
            // Each row ends with a tab character, so a non-empty dump ends in a tab.
            builder.append(StringFormatter.builderOf("\n", id, "\t ")).append(work.className).append("\t ")
                    .append(jobId).append("\t ")
                    .append(work.state.name()).append("\t ")
                    .append(names).append("\t ")
                    .append(tags).append('\t');
        }
        String sb = builder.toString();
        return sb;
    }
}
