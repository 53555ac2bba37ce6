package repository;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import db.DownloadInfoDao;
import entities.DownloadInfo;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.schedulers.Schedulers;
import model.DownloadRecord;

/**
 * The download manager's store: the downloads table of the local database. Every write goes
 * through here and is announced to the lists that observe the downloads.
 */
public class DownloadsRepository {

    public final DownloadInfoDao dao;
    /** The same store, under the name the lists reach it by (database.downloadDao().observeAll()). */
    public final DownloadsRepository database = this;
    private final BehaviorProcessor<Long> changes = BehaviorProcessor.createDefault(0L);
    private long version;

    public DownloadsRepository(DownloadInfoDao dao) {
        this.dao = dao;
    }

    public void addInfo(DownloadInfo info) {
        dao.add(info);
        changed();
    }

    /**
     * Saves the info. filesChanged tells the file was renamed or moved, statusChanged that its
     * state changed; either way the observers hear of it.
     */
    public void updateInfo(DownloadInfo info, boolean filesChanged, boolean statusChanged) {
        dao.update(info);
        changed();
    }

    public void updateProgress(DownloadInfo info) {
        dao.updateProgress(info.id, info.downloadedBytes, info.totalBytes);
        changed();
    }

    public void deleteInfo(DownloadInfo info) {
        dao.delete(info);
        changed();
    }

    public DownloadInfo getInfoByIdSync(UUID id) {
        return dao.getById(id);
    }

    /** The info of the download, read on the caller's scheduler; fails when there is none. */
    public Single<DownloadInfo> getInfoById(UUID id) {
        return Single.fromCallable(() -> {
            DownloadInfo info = dao.getById(id);
            if (info == null) {
                throw new IllegalArgumentException("No download " + id);
            }
            return info;
        });
    }

    public List<DownloadInfo> getAllInfo() {
        return dao.getAll();
    }

    public List<DownloadInfo> getInfoByMediaId(String mediaId) {
        return dao.getByMediaId(mediaId);
    }

    public List<DownloadRecord> getAllRecords() {
        List<DownloadRecord> records = new ArrayList<>();
        for (DownloadInfo info : dao.getAll()) {
            records.add(new DownloadRecord(info));
        }
        return records;
    }

    /** Every download, again after each change, read on the io scheduler. */
    public Flowable<List<DownloadRecord>> observeAllRecords() {
        return changes.onBackpressureLatest().observeOn(Schedulers.io()).map(v -> getAllRecords());
    }

    /** Every download as a row of the lists, again after each change, read on the io scheduler. */
    public Flowable<List<downloaditems.DownloadItem>> observeAll() {
        return observeAllRecords().map(records -> {
            List<downloaditems.DownloadItem> rows = new ArrayList<>();
            for (DownloadRecord record : records) {
                rows.add(new downloaditems.DownloadItem(record));
            }
            return rows;
        });
    }

    /** The store itself, under the name the lists reach the downloads table by. */
    public DownloadsRepository downloadDao() {
        return this;
    }

    /** The info of one download, again after each change. */
    public Flowable<DownloadInfo> observeInfoById(UUID id) {
        return changes.onBackpressureLatest().observeOn(Schedulers.io())
                .flatMapMaybe(v -> getInfoById(id).toMaybe().onErrorComplete());
    }

    private synchronized void changed() {
        changes.onNext(++version);
    }
}
