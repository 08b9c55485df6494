package com.welsavio.models.time_table_data;

import java.util.ArrayList;

/**
 * A list of time tables: {"status":..,"message":..,"time_tables":[..]}.
 */
public class TimeTableData {

    private ArrayList<Time_table> time_tables;

    public ArrayList<Time_table> getTime_tables() {
        return time_tables;
    }
}
