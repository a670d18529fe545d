package support;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

import app.internal.EngineSettings;
import app.internal.EventLogger;
import app.internal.LegacyBarcodeData;
import app.internal.ResultCode;
import barcode.scanning.BarcodeEngine;
import barcode.scanning.BarcodeUtils;
import errors.MlKitException;
import image.InputImage;
import model.DetectedBarcode;
import util.Wrapper;

/**
 * Stand-in: ML Kit's bundled (legacy Vision) barcode engine. It decodes with ZXing: a bitmap's
 * pixels or a camera image's Y plane, every barcode in the frame, with ML Kit's format flag and
 * value type. Loading logs the load event once per load.
 */
public class LegacyEngine implements BarcodeEngine {
    public EngineSettings settings;
    public Context context;
    public EventLogger eventLogger;
    private GenericMultipleBarcodeReader reader;

    @Override
    public synchronized boolean isLoaded() throws MlKitException {
        if (reader == null) {
            reader = new GenericMultipleBarcodeReader(new MultiFormatReader());
            BarcodeUtils.logLoadEvent(eventLogger, ResultCode.NO_ERROR);
        }
        return false;
    }

    @Override
    public synchronized void release() {
        reader = null;
    }

    @Override
    public synchronized ArrayList detect(InputImage image) throws MlKitException {
        if (reader == null) {
            isLoaded();
        }
        // The engine's settings are never read, so every format is searched; ML Kit limits
        // detection to the formats its options name.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        ArrayList<DetectedBarcode> barcodes = new ArrayList<>();
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(luminance(image)));
        Result[] results;
        try {
            results = reader.decodeMultiple(bitmap, hints);
        } catch (NotFoundException none) {
            try {
                // ZXing's one-code detector misses a few clean QR codes (it settles on wrong finder patterns); its QR multi-reader finds them.
                results = new QRCodeMultiReader().decodeMultiple(bitmap, hints);
            } catch (NotFoundException stillNone) {
                // No barcode in the frame.
                results = new Result[0];
            }
        }
        for (Result result : results) {
            // Keeps only format, value type and raw text; ML Kit's barcodes also carry bounds,
            // corner points, raw bytes and parsed fields.
            barcodes.add(new DetectedBarcode(wrap(formatFlag(result), valueType(result), result.getText())));
        }
        return barcodes;
    }

    /** The engine's own barcode record. */
    protected Wrapper wrap(int format, int valueType, String rawValue) {
        return new Wrapper(20, new LegacyBarcodeData(format, valueType, rawValue));
    }

    private static LuminanceSource luminance(InputImage image) throws MlKitException {
        int width = image.width;
        int height = image.height;
        if (image.format == -1) {
            int[] pixels = new int[width * height];
            image.bitmap.copy(Bitmap.Config.ARGB_8888, false).getPixels(pixels, 0, width, 0, 0, width, height);
            return new RGBLuminanceSource(width, height, pixels);
        }
        // Only bitmaps and YUV_420_888 (35) images are read; ML Kit also accepts NV21 and YV12
        // images, which throw here.
        if (image.format != 35) {
            throw new MlKitException("Unsupported image format: " + image.format, 3);
        }
        Image.Plane y = image.getPlanes()[0];
        ByteBuffer buffer = y.getBuffer();
        byte[] luma = new byte[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                luma[row * width + col] = buffer.get(row * y.getRowStride() + col * y.getPixelStride());
            }
        }
        return new PlanarYUVLuminanceSource(luma, width, height, 0, 0, width, height, false);
    }

    private static int formatFlag(Result result) {
        switch (result.getBarcodeFormat()) {
            case CODE_128: return 1;
            case CODE_39: return 2;
            case CODE_93: return 4;
            case CODABAR: return 8;
            case DATA_MATRIX: return 16;
            case EAN_13: return 32;
            case EAN_8: return 64;
            case ITF: return 128;
            case QR_CODE: return 256;
            case UPC_A: return 512;
            case UPC_E: return 1024;
            case PDF_417: return 2048;
            case AZTEC: return 4096;
            default: return 0;
        }
    }

    /**
     * Never yields ML Kit's driver licence type (12); ZXing has no such parsed result.
     */
    private static int valueType(Result result) {
        switch (ResultParser.parseResult(result).getType()) {
            case ADDRESSBOOK: return 1;
            case EMAIL_ADDRESS: return 2;
            case ISBN: return 3;
            case TEL: return 4;
            case PRODUCT: return 5;
            case SMS: return 6;
            case TEXT: return 7;
            case URI: return 8;
            case WIFI: return 9;
            case GEO: return 10;
            case CALENDAR: return 11;
            default: return 0;
        }
    }
}
