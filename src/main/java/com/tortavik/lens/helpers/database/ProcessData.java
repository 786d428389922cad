package com.tortavik.lens.helpers.database;

import com.tortavik.lens.helpers.models.DocumentInformation;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * State of one upload tracked by UploadingProcessHelper: its file, progress, failure, the document
 * information and files it sends, and the receipt id the back end returned.
 */
public class ProcessData {
    /**
     * This is the only final field, and it is the key matching DatabaseUploadEntity.uploadId.
     */
    private final String uploadId;
    private String fileName;
    private boolean started;
    private boolean failed;
    private float progress;
    private DocumentInformation data;
    private List<String> files;
    /**
     * This stays null until the back end returns an id.
     */
    private Integer receiptId;

    public ProcessData(String uploadId) {
        this.uploadId = uploadId;
    }

    /**
     * Rebuilds an upload stored by an earlier session: it did not finish there, so it comes back
     * failed, for retryAll to pick up.
     */
    public static ProcessData create(DatabaseUploadEntity entity) {
        ProcessData processData = new ProcessData(entity.getUploadId());
        // A restored upload always starts failed and not started, with zero progress.
        processData.failed = true;
        processData.fileName = entity.getFileName();
        processData.data = DocumentInformation.Companion.fromJson(entity.getDataString());
        List<String> files = new ArrayList<>();
        // A null list gives an empty file list, so files is never null after create.
        if (entity.getFilesList() != null) {
            try {
                JSONArray array = new JSONArray(entity.getFilesList());
                for (int index = 0; index < array.length(); index++) {
                    files.add(array.getString(index));
                }
            } catch (JSONException ignored) {
                // an unreadable list leaves the upload without files
            }
        }
        processData.files = files;
        return processData;
    }

    public String getUploadId() { return uploadId; }

    public String getFileName() { return fileName; }

    public void setFileName(String fileName) { this.fileName = fileName; }

    public boolean isStarted() { return started; }

    public void setStarted(boolean started) { this.started = started; }

    public boolean isFailed() { return failed; }

    public void setFailed(boolean failed) { this.failed = failed; }

    public float getProgress() { return progress; }

    public void setProgress(float progress) { this.progress = progress; }

    public DocumentInformation getData() { return data; }

    public List<String> getFiles() { return files; }

    /**
     * Both are set together so the files match the document information they go with. The list is
     * kept, not copied, so later changes to it show here.
     */
    public void setData(DocumentInformation data, List<String> files) {
        this.data = data;
        this.files = files;
    }

    public Integer getReceiptId() { return receiptId; }

    public void setReceiptId(Integer receiptId) { this.receiptId = receiptId; }
}
