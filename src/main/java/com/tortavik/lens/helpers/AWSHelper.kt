/*
 * Uploads files to S3 through the AWS TransferUtility: package files, document attachments, and
 * log files sent to a separate log bucket. Each upload first runs a setup method. It reloads
 * tortavikLensRegion, picks Cognito credentials, builds an S3 client and stores a new
 * TransferUtility in _transferUtility, which the following upload call then uses. Package uploads
 * report through UploadDocumentTransferListener, whose onError raises the shared _retryCount and
 * drives retry: the same client twice, then a rebuilt client once, then failure. Outcomes reach
 * callers through callbacks, EventBus events, analytics and progress updates to
 * uploadingProcessHelper.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.location.Location
import android.os.SystemClock
import android.util.Log
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AWSCognitoIdentityProvider
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.auth.CognitoCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.tortavik.lens.helpers.preferences.Preferences
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import org.greenrobot.eventbus.EventBus

/**
 * AWS upload helper
 */
class AWSHelper(var context: Context, var location: Location?) {

    /**
     * Replaced by every setup method; the upload calls that follow read it with !!, so a setup on
     * this instance must have set it first.
     */
    private var _transferUtility: TransferUtility? = null
    /**
     * Counts upload errors on this instance: onError adds one, and a COMPLETED transfer or the
     * final failure in retry resets it to 0. retry picks its branch from this count.
     */
    private var _retryCount: Int = 0
    /**
     * Read only by sendAnalyticsError, which reports it with each error.
     */
    private var _transferMode: String = "AccelerateModeEnable"
    /**
     * Computed at construction and recomputed by each setup method; upload paths read bucket,
     * folder and logBucket from it afterwards.
     */
    var tortavikLensRegion: TortavikLensRegion =
        RegionHelper.getTortavikLensRegion(context, location, TortavikLensHelper.settings)

    // Non-zero values switch the upload setup into unit test paths
    var testEnabled: Int = 0

    //region UPLOADING
    /**
     * Start uploading file to S3
     *
     * @param uploadId: file uploading id
     * @param file: file to upload
     * @param callback: callback to notify if M.S. Amazon upload succeed or not
     */
    fun startUploading(uploadId: String, file: File, callback: (Long, Boolean) -> Unit) {
        // A new single-thread executor on each call, so client validation and setup run off the
        // caller's thread.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            // The client id is checked first; only a true result goes on to setup, while false or
            // null reports (0, false).
            PartnerHelper.validateClientId(
                null,
                context,
                HeaderHelper.isPartner()
            ) {
                if (it == true) {
                    setAccelerateModeEnable(uploadId, file, false, callback)
                } else {
                    callback.invoke(0, false)
                }
            }
        }
    }

    /**
     * Set accelerate mode enable
     *
     * @param uploadId: file uploading id
     * @param isAttach: is attach files
     * @param file: file to upload
     * @param callback: callback to notify if M.S. Amazon upload succeed or not
     */
    private fun setAccelerateModeEnable(
        uploadId: String,
        file: File,
        isAttach: Boolean,
        callback: (Long, Boolean) -> Unit
    ) {
        // Any exception during setup is caught below: it goes to analytics, is posted as a
        // PackageUploadEvent and is reported as (0, false).
        try {
            // testEnabled 1 forces the catch path.
            if (testEnabled == 1) {
                throw Exception(UNIT_TEST_MESSAGE)
            }
            // Connection timeout 180000 and socket timeout 30000, both in milliseconds as
            // ClientConfiguration takes them.
            val clientConfiguration = ClientConfiguration().apply {
                this.connectionTimeout = DEFAULT_CONNECTION_TIMEOUT
                this.socketTimeout = DEFAULT_SOCKET_CONNECTION_TIMEOUT
            }
            // Region data is reloaded on every call, so a changed location or changed settings
            // apply to this upload.
            tortavikLensRegion =
                RegionHelper.getTortavikLensRegion(context, location, TortavikLensHelper.settings)
            Log.d(TAG, "$TORTAVIK_LENS_REGION $tortavikLensRegion")
            // Only these two extraction engines build a client; for any other engine the method
            // returns without building anything and without invoking callback.
            if (TortavikLensHelper.settings.dataExtractionEngine == TortavikLensSettings.ExtractionEngine.TortavikCloudAPI || TortavikLensHelper.settings.dataExtractionEngine == TortavikLensSettings.ExtractionEngine.None) {
                // !! throws when poolRegion is null, which ends in the catch below.
                val region = RegionHelper.getRegion(tortavikLensRegion.poolRegion!!, context)
                var identityId = tortavikLensRegion.identityId
                // testEnabled 2, 3 or 4 swap in fixed identity and pool ids.
                if (testEnabled == 2 || testEnabled == 3 || testEnabled == 4) {
                    identityId = "us-west-2:00000000-0000-0000-0000-000000000000"
                }
                val poolId = if (testEnabled == 2 || testEnabled == 3 || testEnabled == 4) {
                    "us-west-2:00000000-0000-0000-0000-000000000000"
                } else {
                    tortavikLensRegion.poolId
                }
                // The S3 client is built for the bucket's region, which can differ from the
                // Cognito pool region.
                val bucketRegion = RegionHelper.getRegion(tortavikLensRegion.bucketRegion!!, context)
                val developerProvider =
                    developerProvider(identityId, region, poolId, this)
                // An endpoint in settings takes priority. Without one, partners get a caching
                // provider backed by the developer identity, and others get one built from
                // identityId and clientConfiguration.
                val credentialProvider = endpointCredentials(identityId, developerProvider, clientConfiguration) ?: if (HeaderHelper.isPartner()) {
                    CognitoCachingCredentialsProvider(
                        context,
                        developerProvider,
                        region
                    )
                } else {
                    CognitoCachingCredentialsProvider(
                        context,
                        identityId,
                        region,
                        clientConfiguration
                    )
                }
                val amazonS3Client =
                    AmazonS3Client(credentialProvider, Region.getRegion(bucketRegion))
                // When set, the endpoint redirects S3 requests away from the default AWS host.
                endpoint?.let { amazonS3Client.setEndpoint(it) }
                _transferMode = ACCELERATE_MODE_ENABLE
                // Acceleration is on only when no endpoint is configured.
                amazonS3Client.setS3ClientOptions(
                    S3ClientOptions.builder().setAccelerateModeEnabled(endpoint == null).build()
                )
                // Overwrites any TransferUtility from an earlier setup on this instance.
                _transferUtility = TransferUtility.builder()
                    .context(context)
                    .s3Client(amazonS3Client)
                    .build()
                // Attach mode hands control back to attachFiles, which starts its own upload with
                // a document-specific key.
                if (isAttach) {
                    callback.invoke(0, true)
                } else {
                    startTransferUtility(uploadId, file, callback)
                }
            }
        } catch (e: Exception) {
            sendAnalyticsError(e)
            EventBus.getDefault().post(PackageUploadEvent(e, uploadId))
            callback.invoke(0, false)
        }
    }

    /**
     * Set accelerate mode disable
     *
     * @param uploadId: file uploading id
     * @param file: file to upload
     * @param callback: callback to notify if M.S. Amazon upload succeed or not
     */
    private fun setAccelerateModeDisable(
        uploadId: String,
        file: File,
        callback: (Long, Boolean) -> Unit,
    ) {
        try {
            // testEnabled 2 forces the catch path here, while in setAccelerateModeEnable it only
            // changes the ids.
            if (testEnabled == 2) {
                throw Exception(UNIT_TEST_MESSAGE)
            }
            val clientConfiguration = ClientConfiguration().apply {
                this.connectionTimeout = DEFAULT_CONNECTION_TIMEOUT
                this.socketTimeout = DEFAULT_SOCKET_CONNECTION_TIMEOUT
            }
            tortavikLensRegion =
                RegionHelper.getTortavikLensRegion(context, location, TortavikLensHelper.settings)
            Log.d(TAG, "$TORTAVIK_LENS_REGION $tortavikLensRegion")
            if (TortavikLensHelper.settings.dataExtractionEngine == TortavikLensSettings.ExtractionEngine.TortavikCloudAPI || TortavikLensHelper.settings.dataExtractionEngine == TortavikLensSettings.ExtractionEngine.None) {
                val region = RegionHelper.getRegion(tortavikLensRegion.poolRegion!!, context)
                // testEnabled 4 swaps in fixed identity and pool ids.
                val identityId = if (testEnabled == 4) {
                    "unit-test"
                } else {
                    tortavikLensRegion.identityId
                }
                val poolId = if (testEnabled == 4) {
                    "unit-test"
                } else {
                    tortavikLensRegion.poolId
                }
                val bucketRegion = RegionHelper.getRegion(tortavikLensRegion.bucketRegion!!, context)
                val developerProvider = disableDeveloperProvider(identityId, region, poolId, this)
                // Same credential choice as in setAccelerateModeEnable, using the provider from
                // disableDeveloperProvider.
                val credentialProvider = endpointCredentials(identityId, developerProvider, clientConfiguration) ?: if (HeaderHelper.isPartner()) {
                    CognitoCachingCredentialsProvider(
                        context,
                        developerProvider,
                        region
                    )
                } else {
                    CognitoCachingCredentialsProvider(
                        context,
                        identityId,
                        region,
                        clientConfiguration
                    )
                }
                val amazonS3Client =
                    AmazonS3Client(credentialProvider, Region.getRegion(bucketRegion))
                endpoint?.let { amazonS3Client.setEndpoint(it) }
                // Sets the same label that setAccelerateModeEnable records.
                _transferMode = ACCELERATE_MODE_ENABLE
                _transferUtility = TransferUtility.builder()
                    .context(context)
                    .s3Client(amazonS3Client)
                    .build()
                // This setup is reached only from retry when _retryCount is 3, so it always goes
                // straight on to the upload.
                startTransferUtility(uploadId, file, callback)
            }
        } catch (e: Exception) {
            sendAnalyticsError(e)
            EventBus.getDefault().post(PackageUploadEvent(e, uploadId))
            callback.invoke(0, false)
        }

    }
    //endregion

    //region UPLOAD LOGS
    /**
     * Set accelerate mode enable for uploading logs
     *
     * @param callback: callback to notify if M.S. Amazon upload succeed or not
     */
    private fun setAccelerateModeEnableLogs(callback: (Boolean) -> Unit) {
        // Unlike the package setups, this runs for any extraction engine, reports a plain true or
        // false and posts no PackageUploadEvent.
        try {
            if (testEnabled == 1) {
                throw Exception(UNIT_TEST_MESSAGE)
            }
            val clientConfiguration = ClientConfiguration().apply {
                this.connectionTimeout = DEFAULT_CONNECTION_TIMEOUT
                this.socketTimeout = DEFAULT_SOCKET_CONNECTION_TIMEOUT
            }
            tortavikLensRegion =
                RegionHelper.getTortavikLensRegion(context, location, TortavikLensHelper.settings)
            Log.d(TAG, "$TORTAVIK_LENS_REGION $tortavikLensRegion")
            // These region lookups are made without a context.
            val region = RegionHelper.getRegion(tortavikLensRegion.poolRegion!!)
            val identityId = tortavikLensRegion.identityId
            // The client targets logBucketRegion rather than bucketRegion.
            val logBucketRegion = RegionHelper.getRegion(tortavikLensRegion.logBucketRegion!!)
            // The pool id comes from tortavikLensRegion inside logsDeveloperProvider.
            val developerProvider = logsDeveloperProvider(identityId, region, this)
            val credentialProvider = endpointCredentials(identityId, developerProvider, clientConfiguration) ?: if (HeaderHelper.isPartner()) {
                CognitoCachingCredentialsProvider(
                    context,
                    developerProvider,
                    region
                )
            } else {
                CognitoCachingCredentialsProvider(
                    context,
                    identityId,
                    region,
                    clientConfiguration
                )
            }
            val amazonS3Client =
                AmazonS3Client(credentialProvider, Region.getRegion(logBucketRegion))
            endpoint?.let { amazonS3Client.setEndpoint(it) }
            _transferMode = ACCELERATE_MODE_ENABLE
            amazonS3Client.setS3ClientOptions(
                S3ClientOptions.builder().setAccelerateModeEnabled(endpoint == null).build()
            )
            _transferUtility = TransferUtility.builder()
                .context(context)
                .s3Client(amazonS3Client)
                .build()
            // Makes sure the SDK's network-loss handler exists before the caller queues its
            // upload.
            TransferNetworkLossHandler.getInstance(context)
            callback.invoke(true)
        } catch (e: Exception) {
            sendAnalyticsError(e)
            callback.invoke(false)
        }

    }
    //endregion

    //region RE-UPLOADING
    /**
     * Retry a failed upload, switching to accelerate mode disabled on the third retry
     * and reporting the upload as failed after that
     *
     * @param uploadId: file uploading id
     * @param error: error when uploading
     * @param callback: callback to notify if M.S. Amazon upload succeed or not
     * @param file: file to upload
     */
    private fun retry(
        uploadId: String,
        error: String,
        file: File, callback: (Long, Boolean) -> Unit
    ) {
        // onError has already raised _retryCount. Errors 1 and 2 restart on the current
        // TransferUtility, error 3 rebuilds it through setAccelerateModeDisable, and error 4 or
        // later reports failure.
        when {
            _retryCount <= 2 -> {
                startTransferUtility(uploadId, file, callback)
            }
            _retryCount == 3 -> {
                setAccelerateModeDisable(uploadId, file, callback)
            }
            else -> {
                // The failure carries error code 300 in a JSON error built from the transfer's
                // error text.
                TortavikLensHelper.uploadingProcessHelper.uploadFailed(
                    uploadId,
                    JsonResponseHelper.getJsonResponseError(error, AWS_ERROR_CODE, uploadId)
                )
                val analyticsData = AnalyticsData(
                    url = "",
                    note = AWS_RETRY_ERROR,
                    state = AnalyticsTortavikHelper.androidInfo,
                    section = "",
                    statusCode = AWS_ERROR_CODE,
                    packageId = uploadId,
                    skipSendingEmail = true
                )
                AnalyticsTortavikHelper.sendAnalytics(context, analyticsData) { }
                LogHelper.d(TAG_UPLOAD, error)
                // Reset so the next upload on this instance starts from zero retries.
                _retryCount = 0
                callback.invoke(0, false)
            }
        }
    }
    //endregion

    //region ATTACH FILES TO DOCUMENT
    /**
     * Attach optional file to document
     *
     * @param file: file to upload
     * @param documentId: document id
     * @param documentListener: callback to notify if M.S. Amazon upload succeed or not
     */
    fun attachFiles(
        file: File,
        documentId: String,
        documentListener: UploadDocumentListener
    ) {
        // With isAttach true, setup returns through this lambda instead of calling
        // startTransferUtility. Example: folder "docs", documentId "d1" and file "a.pdf" give the
        // key "docs/d1/a.pdf".
        setAccelerateModeEnable(
            documentId,
            file,
            true,
            callback = { transferTime: Long, isSuccess: Boolean ->
                val path =
                    "${tortavikLensRegion.folder}/${documentId}/${file.name}"
                val listener =
                    FileTransferListener(
                        file,
                        path,
                        documentListener
                    )

                try {
                    // FileTransferListener reports the outcome to documentListener; exceptions
                    // thrown while queuing go to onErrorUploading.
                    _transferUtility!!.upload(tortavikLensRegion.bucket, path, file)
                        .setTransferListener(listener)
                } catch (e: Exception) {
                    sendAnalyticsError(e)
                    documentListener.onErrorUploading("" + e.message)
                }
            })
    }
    //endregion

    //region UPLOAD LOG FILE
    /**
     * Upload file logs to S3
     *
     * @param file: file log
     * @param documentId: uuid
     * @param clientId: uuid
     * @param username: client username
     * @param documentListener: callback to notify if M.S. Amazon upload succeed or not
     */
    fun uploadLogFile(
        file: File,
        documentId: String,
        clientId: String,
        username: String,
        documentListener: UploadDocumentListener
    ) {
        // The Boolean is the setup result; false reports SET_ACCELERATE_MODE_ENABLE_LOGS_FAILED
        // without checking the file.
        setAccelerateModeEnableLogs(callback = { transferTime: Boolean ->
            if (transferTime) {
                // The file is checked only after setup, so a missing file still costs a client
                // build.
                if (file.exists()) {
                    val format = DateHelper.getTodayS3Format()
                    // Example: clientId "c1", username "u1", documentId "d1" and file "log.txt"
                    // give "lens/android/c1/<today>/u1/d1/log.txt", where <today> comes from
                    // DateHelper.getTodayS3Format.
                    val path = "lens/android/${clientId}/$format/${username}/${documentId}/${file.name}"
                    val listener =
                        FileTransferListener(
                            file,
                            path,
                            documentListener
                        )
                    try {
                        // Goes to logBucket, not to the package bucket.
                        _transferUtility!!.upload(tortavikLensRegion.logBucket, path, file)
                            .setTransferListener(listener)
                    } catch (e: Exception) {
                        sendAnalyticsError(e)
                        documentListener.onErrorUploading("" + e.message)
                    }
                } else {
                    documentListener.onErrorUploading(FILE_NOT_EXIST)
                }
            } else {
                documentListener.onErrorUploading(SET_ACCELERATE_MODE_ENABLE_LOGS_FAILED)
            }
        })
    }
    //endregion

    //region UTILS
    /**
     * Start transfer utility to upload
     *
     * @param uploadId: file uploading id
     * @param callback: callback to notify if M.S. Amazon upload succeed or not
     * @param file: file to upload
     */
    private fun startTransferUtility(
        uploadId: String,
        file: File, callback: (Long, Boolean) -> Unit
    ) {
        // Called on every start, including each retry.
        TransferNetworkLossHandler.getInstance(context)
        val listener = UploadDocumentTransferListener(uploadId, file, callback)
        // Package files sit directly under folder: folder "pkg" and file "p.zip" give "pkg/p.zip".
        // Retries reuse the same key, so they overwrite rather than duplicate.
        val path = "${tortavikLensRegion.folder}/${file.name}"
        try {
            // upload queues the transfer and returns; progress, completion and errors reach the
            // listener afterwards.
            _transferUtility!!.upload(tortavikLensRegion.bucket, path, file)
                .setTransferListener(listener)
        } catch (e: Exception) {
            sendAnalyticsError(e)
            callback.invoke(0, false)
        }

    }

    //region DEVELOPER IDENTITY
    private fun developerProvider(identityId: String?, region: Regions, poolId: String?, awsHelper: AWSHelper) =
        DeveloperIdentityProvider(identityId, poolId, region, awsHelper)

    /**
     * Builds the same DeveloperIdentityProvider as developerProvider does.
     */
    private fun disableDeveloperProvider(identityId: String?, region: Regions, poolId: String?, awsHelper: AWSHelper) =
        DeveloperIdentityProvider(identityId, poolId, region, awsHelper)

    /**
     * The pool id is read from the helper's current tortavikLensRegion instead of being passed in.
     */
    private fun logsDeveloperProvider(identityId: String?, region: Regions, awsHelper: AWSHelper) =
        DeveloperIdentityProvider(identityId, awsHelper.tortavikLensRegion.poolId, region, awsHelper)
    //endregion

    /**
     * With a storage endpoint in the settings, Cognito is asked there (the developer identity for a
     * partner, the identity pool otherwise); null when none is set. Acceleration, an AWS host of its
     * own, stays off then.
     */
    private fun endpointCredentials(identityId: String?, developerProvider: AWSCognitoIdentityProvider, configuration: ClientConfiguration): AWSCredentialsProvider? {
        // With no endpoint the result is null, so callers fall back to their default Cognito
        // providers.
        val endpoint = this.endpoint ?: return null
        // The Cognito client signs with anonymous credentials and uses the caller's timeouts.
        val cognito = AmazonCognitoIdentityClient(AnonymousAWSCredentials(), configuration)
        cognito.setEndpoint(endpoint)
        // Partners get a non-caching provider on the developer identity. Others get a caching
        // provider keyed by identityId, with the remaining arguments null and the endpoint-bound
        // Cognito client.
        return if (HeaderHelper.isPartner()) CognitoCredentialsProvider(developerProvider, cognito)
        else CognitoCachingCredentialsProvider(context, null, identityId, null, null, cognito, null)
    }

    /**
     * Read from settings on every access, so each setup and each check sees the current value.
     */
    private val endpoint: String?
        get() = TortavikLensHelper.settings.awsEndpoint

    /**
     * Logs the exception and sends it to analytics with the current retry count, transfer mode and
     * region; packageId is left empty.
     */
    private fun sendAnalyticsError(exception: Exception) {
        LogHelper.d(TAG_UPLOAD, AMAZON_ERROR_MESSAGE, exception)
        // For a bucketRegion of "eu-west-1", the url becomes "s3.eu-west-1.amazonaws.com".
        val analyticsData = AnalyticsData(
            url = "s3.${tortavikLensRegion.bucketRegion}.amazonaws.com",
            note = "${exception.message ?: ""} (connectivity=${ConnectivityHelper.isConnected(context)})",
            state = AnalyticsTortavikHelper.androidInfo,
            section = METHOD_NAME,
            statusCode = AWS_ERROR_CODE,
            packageId = "",
            retry = _retryCount,
            amazonMode = _transferMode,
            tortavikLensRegion = tortavikLensRegion,
            skipSendingEmail = true
        )
        AnalyticsTortavikHelper.sendAnalytics(context, analyticsData) { }
    }

    //endregion

    inner class UploadDocumentTransferListener(
        val uploadId: String,
        val file: File,
        val callback: (Long, Boolean) -> Unit
    ) : TransferListener {
        /**
         * Set by the first IN_PROGRESS only; it stays 0 until then.
         */
        private val startTime = AtomicLong()
        private val bytesTransferred = AtomicLong()
        private val stopwatch = Stopwatch()

        /**
         * Timing starts when the listener is built, before the transfer reports any state.
         */
        init {
            stopwatch.start()
        }

        override fun onStateChanged(id: Int, state: TransferState) {
            LogHelper.d(TAG, "$ON_STATE_CHANGED $id, $state")
            when (state) {
                // Reports progress 101, above any percentage from onProgressChanged, then passes
                // the elapsed time to the logs, the callback and preferences.
                TransferState.COMPLETED -> {
                    _retryCount = 0
                    TortavikLensHelper.uploadingProcessHelper
                        .uploadProgress(uploadId, 101.00f)
                    stopwatch.stop()
                    val time = stopwatch.elapsedTimeMillis
                    val result = "$UPLOADING_TIME $time ms"
                    ExportLogsHelper.appendLog(result)
                    LogHelper.d(TAG, result)
                    callback.invoke(time, true)
                    Preferences(context).uploadingTime = "${time}${" ms"}"
                }
                TransferState.IN_PROGRESS -> {
                    // compareAndSet keeps the first start time when IN_PROGRESS repeats, for
                    // example after a pause.
                    startTime.compareAndSet(0, SystemClock.elapsedRealtime())
                    stopwatch.start()
                }
                else -> stopwatch.stop()
            }
        }

        override fun onProgressChanged(id: Int, current: Long, total: Long) {
            bytesTransferred.set(current)
            val endTime = SystemClock.elapsedRealtime()
            // Until IN_PROGRESS sets startTime it is 0, so timeTaken is then the whole time since
            // boot.
            val timeTaken = endTime - startTime.get()
            if (timeTaken > 0) {
                // Example: 3,000,000 bytes after 1,500 ms gives 2,000,000 bytes per second, shown
                // as "2.00 Mbps".
                val bytesPerSecond = current * 1000 / timeTaken
                val bps = "$NETWORK_UPLOAD_SPEED ${speedToString(bytesPerSecond)}"
                ExportLogsHelper.appendLog(bps)
                LogHelper.d(TAG, bps)
                Preferences(context).uploadingSpeed = speedToString(bytesPerSecond)
            }
            // total is converted to Float, so a total of 0 yields NaN or Infinity rather than an
            // exception.
            val percentage = current.toFloat() / total * 100
            LogHelper.d(TAG, "$PERCENT $percentage")
            TortavikLensHelper.uploadingProcessHelper.uploadProgress(uploadId, percentage)
        }

        /**
         * Each error posts an event and analytics, counts toward _retryCount, then revalidates the
         * client id before retry runs.
         */
        override fun onError(id: Int, exception: Exception) {
            LogHelper.e(TAG, "$ERROR_DURING_UPLOAD $id", exception)
            val result = "$TRANSFER_ID $id $AWS_ON_ERROR $exception"
            EventBus.getDefault().post(PackageUploadEvent(exception = exception, uploadId = uploadId))
            sendAnalyticsError(exception)
            // Raised before retry so that retry sees this error in the count.
            _retryCount += 1
            PartnerHelper.validateClientId(null, context, HeaderHelper.isPartner()) {
                if (it == true) {
                    retry(uploadId, result, file, callback)
                } else {
                    callback.invoke(0, false)
                }
            }
        }
    }

    companion object {
        const val METHOD_NAME = "POST"
        const val STATE = "Android (SDK)"
        const val AWS_ERROR_CODE = "300"
        const val AWS_ON_ERROR = "AWS upload on error:"
        const val AWS_RETRY_ERROR = "AWS failed after AccelerateModeDisable"
        const val TAG = "AWSHelper"
        const val TAG_UPLOAD = "TRACK_UPLOAD"
        /**
         * Both timeouts are in milliseconds.
         */
        const val DEFAULT_CONNECTION_TIMEOUT = 180000
        const val DEFAULT_SOCKET_CONNECTION_TIMEOUT = 30000
        /**
         * Decimal thresholds: 1,000,000 and 1,000 bytes per second.
         */
        private const val MEGA_BYTES = 1_000_000F
        private const val KILO_BYTES = 1_000f
        private const val TRANSFER_ID = "Transfer Id:"
        private const val ON_STATE_CHANGED = "onStateChanged:"
        private const val ACCELERATE_MODE_ENABLE = "AccelerateModeEnable"
        private const val SET_ACCELERATE_MODE_ENABLE_LOGS_FAILED =
            "setAccelerateModeEnableLogs failed"
        private const val AMAZON_ERROR_MESSAGE = "Amazon transferUtility Error: "
        private const val UNIT_TEST_MESSAGE = "Unit test"
        private const val FILE_NOT_EXIST = "file not exist uploadLogFile failed"
        private const val NETWORK_UPLOAD_SPEED = "Network uploading speed:"
        private const val UPLOADING_TIME = "Uploading time:"
        private const val TORTAVIK_LENS_REGION = "TortavikLensRegion:"
        private const val PERCENT = "Percent:"
        private const val ERROR_DURING_UPLOAD = "Error during upload:"
        /**
         * Examples: 2,500,000 gives "2.50 Mbps", 1,500 gives "1.50 kbps" and 999 gives "999.00
         * Bps".
         */
        fun speedToString(bytesPerSecond: Long): String {
            val (bytes, unit) = if (bytesPerSecond >= MEGA_BYTES) {
                MEGA_BYTES to "Mbps"
            } else if (bytesPerSecond >= KILO_BYTES) {
                KILO_BYTES to "kbps"
            } else {
                1f to "Bps"
            }
            // String.format uses the default locale, so the decimal separator can be a comma.
            return String.format("%.2f %s", bytesPerSecond / bytes, unit)
        }
    }

}
