/*
 * isSuccess rests on errorCode alone. As ScanManager builds it, threats may still be empty on
 * success and is null on failure.
 */
package app.cloud;

import app.cloud.scan.model.ThreatRecord;

import java.util.List;

/**
 * The answer to one query: the threat records on success, else one of ScanManager's error codes
 * (1 to 8) and no records.
 */
public class QueryResult {
    public List<ThreatRecord> threats;
    public int errorCode;

    public QueryResult(List<ThreatRecord> threats, int errorCode) {
        this.threats = threats;
        this.errorCode = errorCode;
    }

    public List<ThreatRecord> getThreats() {
        return threats;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
