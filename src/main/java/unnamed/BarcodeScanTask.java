/*
 * Sets up the camera for barcode scanning once the camera provider is ready. Unless cancelled, it
 * takes the provider from the future, stores it in the shared state holder, and builds a preview
 * use case on the preview view. It then builds an image analysis use case targeting 1280x720 with
 * backpressure strategy 0. A BarcodeAnalyzer sharing the cancel flag, reader, processing flag,
 * context and scan state is attached with the given executor. Both use cases are bound to the
 * lifecycle owner on the back lens. Failures from the future or from binding are captured rather
 * than rethrown.
 */
package unnamed;

import android.content.Context;
import android.util.Size;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.LifecycleOwner;
import kotlin.Result;
import kotlinx.coroutines.flow.MutableStateFlow;
import zxingcpp.BarcodeReader;

public final class BarcodeScanTask implements Runnable {
   public MutableStateFlow scanState;
   public AtomicBoolean cancelled;
   public ProviderFuture providerFuture;
   public BarcodeReader barcodeReader;
   public AtomicBoolean processing;
   public LifecycleOwner callback;
   public ValueHolder2 state;
   public ExecutorService executor;
   public CameraPreviewView previewView;
   public Context context;

   @Override
   public final void run() {
      AtomicBoolean cancelled = this.cancelled;
      ValueHolder2 state = this.state;
      ExecutorService executor = this.executor;
      ProviderFuture providerFuture = this.providerFuture;
      CameraPreviewView previewView = this.previewView;
      BarcodeReader reader = this.barcodeReader;
      AtomicBoolean processing = this.processing;
      Context context = this.context;
      MutableStateFlow scanState = this.scanState;
      LifecycleOwner callback = this.callback;
      // This boxed 0 is both the backpressure strategy written into the config and the default
      // used when reading it back.
      Integer defaultStrategy = 0;
      // A task cancelled before it runs does nothing and leaves the state holder unchanged.
      if (!cancelled.get()) {
         Object result;
         try {
            // get blocks until the provider is ready; any throwable, including interruption,
            // becomes a failure value instead of escaping.
            result = (CameraBinder)providerFuture.get();
         } catch (Throwable e) {
            result = ResultUtils.createFailure(e);
         }

         // A failure maps to null, which skips all camera setup.
         CameraBinder provider = (CameraBinder)(result instanceof Result.Failure ? null : result);
         if (provider != null) {
            // The state holder receives the provider before binding, so it stays set even if
            // binding later fails.
            state.value = provider;
            PreviewConfig previewConfig = (new ConfigBuilder((byte)4)).buildPreview();
            UseCaseConfigs.validate(previewConfig);
            PreviewUseCase preview = new PreviewUseCase(previewConfig);
            preview.executor = PreviewUseCase.cameraExecutor;
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            ConfigBuilder analysisBuilder = new ConfigBuilder((byte)2);
            CoroutineKeys aspectRatio = CoroutineKeys.defaultAspectRatio;
            Size size = new Size(1280, 720);
            ResolutionTarget target = new ResolutionTarget(size);
            ResolutionConfig resolutionConfig = new ResolutionConfig();
            resolutionConfig.aspectRatio = aspectRatio;
            resolutionConfig.resolution = target;
            // The fence makes the resolution config's fields visible before the config is inserted
            // into the builder options.
            VarHandle.storeStoreFence();
            analysisBuilder.options.insertOption(UseCaseConfigs.resolutionSelectorOption, resolutionConfig);
            MutableOptions options = analysisBuilder.options;
            ConfigOption backpressureOption = AnalysisConfig.backpressureStrategyOption;
            options.insertOption(backpressureOption, defaultStrategy);
            AnalysisConfig analysisConfig = analysisBuilder.buildAnalysis();
            UseCaseConfigs.validate(analysisConfig);
            ImageAnalysisUseCase analysis = new ImageAnalysisUseCase(analysisConfig);
            Object analyzerLock = analysis.analyzerLock = new Object();
            AnalyzerBase analyzer;
            AnalyzerBase configured;
            // Strategy 1 blocks on each frame, any other value drops frames while busy
            if (((Integer)((AnalysisConfig)analysis.config).retrieveOption(backpressureOption, defaultStrategy)).intValue() == 1) {
               configured = new BlockingAnalyzer();
               analysis.analyzer = configured;
               analyzer = configured;
            } else {
               // This branch handles strategy 0, the value inserted above. It uses the config's
               // background executor or, when none is set, the high-priority executor.
               Executor defaultExecutor = ExecutorProvider.highPriorityExecutor();
               Executor backgroundExecutor = (Executor)analysisConfig.retrieveOption(ExecutorOptions.backgroundExecutorOption, defaultExecutor);
               NonBlockingAnalyzer nonBlocking = new NonBlockingAnalyzer();
               analyzer = nonBlocking;
               nonBlocking.lock = new Object();
               nonBlocking.backgroundExecutor = backgroundExecutor;
               VarHandle.storeStoreFence();
               analysis.analyzer = analyzer;
               configured = nonBlocking;
            }

            // Output format and rotation flag are copied onto whichever analyzer was chosen;
            // rotation is false when the config holds no value.
            configured.outputFormat = analysis.getOutputFormat();
            ReadableConfig readableConfig = (AnalysisConfig)analysis.config;
            Boolean disabled = Boolean.FALSE;
            configured.rotationEnabled = (Boolean)readableConfig.retrieveOption(AnalysisConfig.outputRotationOption, disabled);
            VarHandle.storeStoreFence();
            // The analyzer holds the same AtomicBoolean instances as this task, so any change to
            // the cancel or processing flag made elsewhere is seen by the analyzer too.
            BarcodeAnalyzer barcodeAnalyzer = new BarcodeAnalyzer();
            barcodeAnalyzer.cancelled = cancelled;
            barcodeAnalyzer.reader = reader;
            barcodeAnalyzer.processing = processing;
            barcodeAnalyzer.context = context;
            barcodeAnalyzer.scanState = scanState;
            VarHandle.storeStoreFence();
            // The analyzer lock is always taken before the subscription lock here, and the wrapper
            // and executor are swapped under both.
            synchronized (analyzerLock) {
               JobRef wrapper = new JobRef((byte)5);
               wrapper.target = barcodeAnalyzer;
               VarHandle.storeStoreFence();
               synchronized (analyzer.subscriptionLock) {
                  analyzer.subscribedAnalyzer = wrapper;
                  analyzer.userExecutor = executor;
               }

               // notifyActive runs only on the first attachment, while no analyzer has yet been
               // set.
               if (analysis.currentAnalyzer == null) {
                  analysis.notifyActive();
               }

               analysis.currentAnalyzer = barcodeAnalyzer;
            }

            try {
               // Unbinding first leaves only this preview and analysis bound to the lifecycle
               // owner.
               provider.unbindAll();
               LensSelector backLens = LensSelector.backLens;
               provider.bindToLifecycle(callback, backLens, preview, analysis);
            } catch (Throwable e) {
               // A binding error is wrapped in a failure value and dropped, so run returns
               // normally.
               ResultUtils.createFailure(e);
            }
         }
      }

   }
}
