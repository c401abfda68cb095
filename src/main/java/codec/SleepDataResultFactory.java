package codec;

import app.channel.SleepDataResult;

import java.util.List;

/**
 * Reads a SleepDataResult from its channel list: flag, stages, indSleep, indWake, residue, msg.
 */
public final class SleepDataResultFactory {
    private SleepDataResultFactory() {
    }

    public static SleepDataResult fromList(List<Object> list) {
        return new SleepDataResult(
                (Long) list.get(0),
                (byte[]) list.get(1),
                (Long) list.get(2),
                (Long) list.get(3),
                (Long) list.get(4),
                (String) list.get(5));
    }
}
