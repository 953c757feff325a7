/*
 * Posts one statistics record to a reporting endpoint and parses the reply. The record's toString
 * text, its source's log key and fixed service and callback fields go into RequestParams. These
 * are sent unsigned through RequestClient, and the result is parsed into a DataResponse.
 */
package com.ads.mediation.sdk.net;

import android.content.Context;

import com.a.a.a.stat.DataResponse;
import com.a.a.a.stat.StatRecord;
import com.ads.mediation.sdk.util.Logger;

public class ReportSender {

    private static final String TAG = ReportSender.class.getSimpleName();

    public static DataResponse sendReport(Context mContext, StatRecord record) {
        DataResponse resp = null;
        try {
            RequestParams params = new RequestParams();
            String data = record.toString();
            params.put("service", "LogService");
            params.put("callback", "json");
            params.put("logkey", record.getSource().logKey);
            params.put("content", data);

            RequestClient rc = new RequestClient(mContext, "http://report.example",
                    "/index.php");
            String json = rc.execute(mContext, null, params);
            Logger.info(TAG, "response json:" + json);

            resp = DataResponse.parse(json);
        } catch (Exception e) {
            e.getMessage();
        }
        // Null whenever building, sending or parsing threw.
        return resp;
    }

}
