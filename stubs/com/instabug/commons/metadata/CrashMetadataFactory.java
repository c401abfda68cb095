// Stand-in for the crash SDK's crash metadata factory: metadata of an ANR or of a crash.
package com.instabug.commons.metadata;

import com.instabug.anr.model.AnrModel;
import com.instabug.crash.models.CrashMetadata;
import com.instabug.crash.models.CrashModel;

public interface CrashMetadataFactory {
    CrashMetadata toCrashMetadata(AnrModel anr);

    CrashMetadata toCrashMetadata(CrashModel crash);
}
