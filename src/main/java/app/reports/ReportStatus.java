package app.reports;

import report.ReportResult;

/**
 * The answer to a report, under the name the report dialogs of the details screens use; the same
 * status and message as ReportResult.
 */
public class ReportStatus extends ReportResult {
}
