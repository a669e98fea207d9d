package workspec;

import androidx.work.Data;
import androidx.work.impl.model.WorkSpec;

import java.util.List;

import functions.Transformer;

/**
 * androidx.work's WorkSpec under an invented name, as a request builder holds it before build():
 * the request's input data. workInfoMapper is WorkSpec.WORK_INFO_MAPPER (rows of work status to
 * WorkInfo).
 */
public final class WorkSpecHolder {
    public static final Transformer workInfoMapper = rows -> WorkSpec.WORK_INFO_MAPPER.apply((List<WorkSpec.WorkInfoPojo>) rows);

    public Data input = Data.EMPTY;
}
