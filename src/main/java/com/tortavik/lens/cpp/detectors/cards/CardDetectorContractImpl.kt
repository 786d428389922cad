/*
 * Wraps a native card detector behind Kotlin contracts, holding its Long handle in cardDetector.
 * The constructor loads TensorFlow model buffers through the loader and hands them to native init
 * functions. The crop model goes first, because its call creates the handle that the later setup
 * calls attach to. Each public method then forwards raw frames, Mat native addresses or flags,
 * plus that handle, to an external function and returns what the native side gives back. close()
 * deletes the native detector and zeroes the handle, and an optional FraudDetector sharing the
 * same handle serves the fraud queries.
 */
package com.tortavik.lens.cpp.detectors.cards

import android.content.Context
import com.tortavik.lens.cpp.detectors.BaseDetectorCpp
import com.tortavik.lens.cpp.detectors.documents.FraudDetector
import com.tortavik.lens.cpp.detectors.documents.ObjectResult
import com.tortavik.lens.cpp.detectors.models.CardSettings
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import com.tortavik.lens.cpp.tensorflow.CropCard
import com.tortavik.lens.cpp.tensorflow.CropCardFast
import com.tortavik.lens.cpp.tensorflow.CropCardHalf
import com.tortavik.lens.cpp.tensorflow.ReadCardDateCVV
import com.tortavik.lens.cpp.tensorflow.ReadCardFields
import com.tortavik.lens.cpp.tensorflow.ReadCardName
import com.tortavik.lens.cpp.tensorflow.ReadCardNum
import com.tortavik.lens.cpp.tensorflow.TensorFlowModel
import com.tortavik.lens.cpp.tensorflow.TensorFlowModelLoader
import com.tortavik.lens.cpp.tensorflow.Tongrams
import java.nio.ByteBuffer
import org.opencv.core.Mat

/**
 * Implements three contracts over one native detector instance, so detection, auto-capture text
 * reading and fraud queries all act on the same native state.
 */
internal class CardDetectorContractImpl(context: Context,
                                        exportLogs: ExportLogs,
                                        logger: Logger,
                                        private val settings: CardSettings
) : BaseDetectorCpp(), CardDetectorContract, CreditCardExtractionContract, CardTextExtraction {

    private val loader: TensorFlowModelLoader =
        TensorFlowModelLoader(context, exportLogs, logger)

    /**
     * Native handle returned by initCardDetectorCpp and passed to every native call; it is 0 after
     * close().
     */
    private var cardDetector: Long
    /**
     * Chooses the crop model variant; with loadHalfModel set, CropCardHalf is used and the fast
     * crop model is never loaded.
     */
    private val cropToLoad: TensorFlowModel = if(settings.loadHalfModel) CropCardHalf else CropCard

    /**
     * Each model field keeps the buffer and size that were handed to native code, so the buffers
     * stay referenced until close() clears them.
     */
    private var cropCardModel: TensorFlowModelLoader.TensorFlowModelData? = null
        private set

    private var cropCardFastModel: TensorFlowModelLoader.TensorFlowModelData? = null
        private set

    /**
     * This field and the next three stay null unless settings.isCreditCard is true, in which case
     * the constructor loads them.
     */
    private var readCardFieldsModel: TensorFlowModelLoader.TensorFlowModelData? = null
        private set

    private var readCardNumModel: TensorFlowModelLoader.TensorFlowModelData? = null
        private set

    private var readCardDateModel: TensorFlowModelLoader.TensorFlowModelData? = null
        private set

    private var readCardNameModel: TensorFlowModelLoader.TensorFlowModelData? = null
        private set

    private var tongramsModel: TensorFlowModelLoader.TensorFlowModelData? = null
        private set

    /**
     * Created only when settings.isFraudDetectionOn is true; while it is null, the fraud query
     * methods return empty results.
     */
    private var fraudDetector: FraudDetector? = null

    init {
        // Loaded before anything else, because its buffer is required to create the native handle
        // that later steps take.
        cropCardModel = loader.loadModel(
            document = cropToLoad,
            token = settings.secretKey
        )

        // The returned handle is kept and later passed as idCardDetector, detectorAddress and the
        // like.
        cardDetector = initCardDetectorCpp(
            modelBuffer = cropCardModel!!.model,
            modelSize = cropCardModel!!.size,
            gpuEnabled = settings.gpuEnabled
        )

        // Example: loadHalfModel = false loads CropCard above and CropCardFast here; true loads
        // CropCardHalf and skips this block.
        if(!settings.loadHalfModel) {
            cropCardFastModel =
                loader.loadModel(document = CropCardFast, token = settings.secretKey)

            // Attaches the fast model to the detector already created, so this call must follow
            // initCardDetectorCpp.
            setCardFastModelCpp(
                modelBuffer = cropCardFastModel!!.model,
                modelSize = cropCardFastModel!!.size,
                idCardDetector = cardDetector
            )
        }

        // Loads the five text-reading models in the same order that initCardAutoCaptureCpp and
        // getCardTextExtraction expect their buffer and size pairs.
        if (settings.isCreditCard) {
            readCardFieldsModel = loader.loadModel(
                document = ReadCardFields,
                token = settings.secretKey
            )

            readCardNumModel = loader.loadModel(
                document = ReadCardNum,
                token = settings.secretKey
            )

            readCardDateModel = loader.loadModel(
                document = ReadCardDateCVV,
                token = settings.secretKey
            )

            readCardNameModel = loader.loadModel(
                document = ReadCardName,
                token = settings.secretKey
            )

            tongramsModel = loader.loadModel(
                document = Tongrams,
                token = settings.secretKey
            )

            // Passes the pairs as fields, number, date/CVV, name, tongrams, then the GPU flag, the
            // top and bottom margins and the auto-capture mode, all bound to the existing handle.
            initCardAutoCaptureCpp(
                readCardFieldsModel!!.model,
                readCardFieldsModel!!.size,
                readCardNumModel!!.model,
                readCardNumModel!!.size,
                readCardDateModel!!.model,
                readCardDateModel!!.size,
                readCardNameModel!!.model,
                readCardNameModel!!.size,
                tongramsModel!!.model,
                tongramsModel!!.size,
                settings.gpuEnabled,
                settings.creditCardMarginTop,
                settings.creditCardMarginBottom,
                settings.creditCardAutoCaptureMode,
                cardDetector
            )
        }

        if(settings.isFraudDetectionOn) {
            // Gets the same native handle as detectorAddress, so fraud checks run against this
            // detector's native state, and it receives both the fraud key and the card key.
            fraudDetector = FraudDetector(
                fraudSecretKey = settings.secretFraudKey,
                loader = loader,
                detectorAddress = cardDetector,
                exportLogs = exportLogs,
                logger = logger,
                autoDocumentDetectCrop = true,
                documentType = FraudDetector.DocumentType.CARD,
                cardSecretKey = settings.secretKey
            )
        }
    }

    /**
     * Passes the frame bytes with their width and height, and returns the Int status computed by
     * the native detector.
     */
    override fun processFrame(matBuffer: ByteBuffer, width: Int, height: Int): Int {
        return processFrameCardDetectorCpp(matBuffer, width, height, cardDetector)
    }

    /**
     * Same input as processFrame but routed to the auto-capture path, whose state reset() clears.
     */
    override fun processFrameWithAutoCapture(matBuffer: ByteBuffer, width: Int, height: Int): Int {
        return processFrameWithAutoCaptureCardDetectorCpp(matBuffer, width, height, cardDetector)
    }

    /**
     * Business-card variant of the auto-capture path, using the same handle and frame layout.
     */
    override fun processFrameWithAutoCaptureBusiness(matBuffer: ByteBuffer, width: Int, height: Int): Int {
        return processFrameWithAutoCaptureBusinessCardDetectorCpp(matBuffer, width, height, cardDetector)
    }

    override fun cropImage(
        inputMat: Mat,
        outMat1: Mat,
        outMat2: Mat,
        outMat3: Mat,
        outputProbabilities: FloatArray,
        outputRotationProbabilities: FloatArray
    ): Int {
        // Mats go across as native addresses, so native code writes into outMat1 to outMat3 and
        // fills both float arrays in place. isCardDetected is always false here, and auto rotation
        // follows settings.autoRotateIsOn.
        return cropCardImageCpp(
            matAddress = inputMat.nativeObj,
            outMat1Address = outMat1.nativeObj,
            outMat2Address = outMat2.nativeObj,
            outMat3Address = outMat3.nativeObj,
            outputProbabilities = outputProbabilities,
            outputRotationProbabilities = outputRotationProbabilities,
            idCardDetector = cardDetector,
            isCardDetected = false,
            isAutoRotationOn = settings.autoRotateIsOn
        )
    }

    /**
     * Returns nothing; it only hands the Mat's native address and the handle to native code.
     */
    override fun getRect(mat: Mat) {
        getCardRectCpp(mat.nativeObj, cardDetector)
    }

    /**
     * The Long arguments resolve this call to the private external overload, so it does not
     * recurse into this method.
     */
    override fun getCardTextFrame(out: Mat): Array<String> {
        return getCardTextFrame(out.nativeObj, cardDetector)
    }

    /**
     * Releases the native detector, drops the model references and closes the fraud detector.
     */
    override fun close() {
        // Only a non-zero handle is passed to the native delete. Because the handle is zeroed
        // right after, a second close() skips the delete instead of freeing the same native
        // detector twice.
        if(cardDetector != 0L){
            deleteCardDetectorCpp(cardDetector)
        }
        // After zeroing, later calls on this object pass 0 as the handle to native code.
        cardDetector = 0
        this.cropCardModel = null
        this.cropCardFastModel = null
        this.readCardFieldsModel = null
        this.readCardNumModel = null
        this.readCardDateModel = null
        this.readCardNameModel = null
        this.tongramsModel = null
        // Safe-call because fraudDetector exists only when fraud detection was enabled.
        this.fraudDetector?.close()
    }

    /**
     * Returns a Boolean from native setup; the constructor calls it only for credit cards.
     */
    private external fun initCardAutoCaptureCpp(
        modelFieldsBuffer: ByteBuffer,
        modelFieldsSize: Long,
        modelNumBuffer: ByteBuffer,
        modelNumSize: Long,
        modelDateBuffer: ByteBuffer,
        modelDateSize: Long,
        modelNameBuffer: ByteBuffer,
        modelNameSize: Long,
        modelTongramsBuffer: ByteBuffer,
        modelTongramsSize: Long,
        gpuEnabled: Boolean,
        marginTop: Int,
        marginBottom: Int,
        autoCaptureMode: Int,
        idCardDetector: Long,
    ): Boolean

    /**
     * Flags select which card fields the native detector reads: number, holder name, date and CVC.
     */
    override fun setFields(
        detectCardNumber: Boolean,
        detectCardHolderName: Boolean,
        detectCardDate: Boolean,
        detectCardCVC: Boolean
            ) {
        setFieldsCardDetectorCpp(
            detectCardNumber,
            detectCardHolderName,
            detectCardDate,
            detectCardCVC,
            cardDetector
                )
    }

    /**
     * Resolves to the external getPartialCardText(Long) because a Long argument is passed.
     */
    override fun getPartialCardText(): Array<String> {
        return getPartialCardText(cardDetector)
    }

    /**
     * Falls back to an empty outer array when no fraud detector was created.
     */
    override fun getDetectedObjects(): Array<Array<ObjectResult>> {
        val detectedObjects: Array<Array<ObjectResult>>? =
            fraudDetector?.getDetectedObjects()
        return detectedObjects ?: arrayOf()
    }

    override fun getLCDProbabilities(): Pair<Array<Float>, Array<Float>> {
        val lcdProbabilities: Pair<Array<Float>, Array<Float>>? =
            fraudDetector?.getLCDProbabilities()
        // With fraud detection off, both arrays of the pair are empty.
        return lcdProbabilities ?: Pair(arrayOf(), arrayOf())
    }

    /**
     * Resolves to the external getCardText(Long) overload rather than either Kotlin override.
     */
    override fun getCardText(): Array<String> {
        return getCardText(cardDetector)
    }

    /**
     * Clears the native auto-capture state tied to this handle.
     */
    override fun reset() {
        resetCardDetectorAutoCaptureCpp(cardDetector)
    }

    /**
     * Works on a single Mat, passing the model buffers directly instead of the handle. It needs
     * settings.isCreditCard, because otherwise, or after close(), the !! operators throw
     * NullPointerException.
     */
    override fun getCardText(mat: Mat): Array<String> {
        return getCardTextExtraction(
            readCardFieldsModel!!.model,
            readCardFieldsModel!!.size,
            readCardNumModel!!.model,
            readCardNumModel!!.size,
            readCardDateModel!!.model,
            readCardDateModel!!.size,
            readCardNameModel!!.model,
            readCardNameModel!!.size,
            tongramsModel!!.model,
            tongramsModel!!.size,
            mat.nativeObj
        )
    }

    /**
     * Creates the native detector and returns its handle.
     */
    private external fun initCardDetectorCpp(modelBuffer: ByteBuffer,
                                             modelSize: Long,
                                             gpuEnabled: Boolean): Long

    /**
     * Adds the fast crop model to an existing detector.
     */
    private external fun setCardFastModelCpp(modelBuffer: ByteBuffer,
                                             modelSize: Long,
                                             idCardDetector: Long)

    private external fun processFrameCardDetectorCpp(matBuffer: ByteBuffer,
                                                     width: Int,
                                                     height: Int,
                                                     idCardDetector: Long): Int

    private external fun processFrameWithAutoCaptureBusinessCardDetectorCpp(matBuffer: ByteBuffer,
                                                                            width: Int,
                                                                            height: Int,
                                                                            idCardDetector: Long): Int

    private external fun processFrameWithAutoCaptureCardDetectorCpp(matBuffer: ByteBuffer,
                                                                    width: Int,
                                                                    height: Int,
                                                                    idCardDetector: Long): Int

    private external fun getCardRectCpp(matAddress: Long, idCardDetector: Long)

    /**
     * isCardDetected has a default, but cropImage always passes false explicitly.
     */
    private external fun cropCardImageCpp(matAddress: Long,
                                          outMat1Address: Long,
                                          outMat2Address: Long,
                                          outMat3Address: Long,
                                          outputProbabilities: FloatArray,
                                          outputRotationProbabilities: FloatArray,
                                          isCardDetected: Boolean = false,
                                          isAutoRotationOn: Boolean,
                                          idCardDetector: Long): Int

    /**
     * Called from close() only with a non-zero handle.
     */
    private external fun deleteCardDetectorCpp(idCardDetector: Long)

    private external fun setFieldsCardDetectorCpp(detectCardNumber: Boolean,
                                                  detectCardHolderName: Boolean,
                                                  detectCardDate: Boolean,
                                                  detectCardCVC: Boolean,
                                                  idCardDetector: Long)

    /**
     * Returns the text read so far for the given handle.
     */
    private external fun getPartialCardText(idCardDetector: Long): Array<String>

    private external fun getCardText(idCardDetector: Long): Array<String>

    private external fun resetCardDetectorAutoCaptureCpp(idCardDetector: Long): Unit

    /**
     * Takes an output Mat address that native code writes into, and returns the text read.
     */
    private external fun getCardTextFrame(outMatAddress: Long, idCardDetector: Long): Array<String>

    /**
     * The last buffer and size pair, modelTgBuffer and modelTgSize, is filled from tongramsModel
     * in getCardText(mat).
     */
    private external fun getCardTextExtraction(modelFieldsBuffer: ByteBuffer,
                                               modelFieldsSize: Long,
                                               modelNumBuffer: ByteBuffer,
                                               modelNumSize: Long,
                                               modelDateBuffer: ByteBuffer,
                                               modelDateSize: Long,
                                               modelNameBuffer: ByteBuffer,
                                               modelNameSize: Long,
                                               modelTgBuffer: ByteBuffer,
                                               modelTgSize: Long,
                                               inputMatAddress: Long): Array<String>
}
