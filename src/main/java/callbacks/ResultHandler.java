package callbacks;

import engine.DownloadManager;
import entities.DownloadInfo;
import io.reactivex.functions.Consumer;

/**
 * Takes a result for a target; kind picks what is done with it. 9: a download read again after
 * its retry was planned (see com.applovin.exoplayer2.v0_2) is stored once its tag is gone.
 */
public final class ResultHandler implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public ResultHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        DownloadManager manager = (DownloadManager) target;
        DownloadInfo info = (DownloadInfo) result;
        if (info.tag == null) {
            manager.repository.updateInfo(info, false, false);
        }
    }
}
