/*
 * Builds the screen's panels and swaps their visibility to show a safety-tips menu, a reporting
 * form behind a code check, and a live list of fire alerts kept in CloudDB under the tag
 * "ongoing". The constructor makes one ModuleMethod for each procedure, handler and component init
 * thunk, and all of them point at a shared frame. $define runs the module body, which fills two
 * Kawa environments and four pending lists. It then drains those lists to register events, create
 * components, bind globals and apply properties. A report travels from the text boxes through
 * AppendValueToList, readers receive the list through GetValue and GotValue, DataChanged refreshes
 * the list view, and choosing FIRE OUT on a picked alert stores the list without that alert.
 */
package valvadex.ai_suptmacasadia02.RBMDisasterApp;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.CloudDB;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListView;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.PasswordTextBox;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The launcher screen: a menu with fire safety tips, an admin panel behind an access code for
 * reporting fires, and the list of ongoing fires that CloudDB1 shares between phones. Set up like
 * FIRE_ALERT_FINAL: run(CallContext) queues the global, the events and the components, and
 * $define carries them out. Fire_Alert$frame routes each ModuleMethod by its selector.
 */
public class Fire_Alert extends Form implements Runnable {
   /**
    * Set to FALSE each time run(CallContext) runs the module body.
    */
   public Boolean $Stdebug$Mnform$St;
   /**
    * Maps names to objects for this screen: each component under its own name, the form under
    * Fire_Alert, and each handler under its full event name. Component creation and dispatchEvent
    * both read it.
    */
   public Environment form$Mnenvironment;
   /**
    * Holds the screen globals by symbol: accesscode, which ACCESSBUTTON$Click reads, and
    * *the-null-value*, which $define adds.
    */
   public Environment global$Mnvar$Mnenvironment;
   /**
    * run(CallContext) sets this static handle to null, and $define sets it only after the module
    * body has run. It therefore stays null while events and components are still being queued.
    */
   public static Fire_Alert Fire_Alert;
   public Symbol form$Mnname$Mnsymbol;
   /**
    * The four pending lists are filled by the add-to methods. Each list is newest-first, because
    * every addition is consed onto its head. run(CallContext) empties them and $define drains
    * them.
    */
   public LList events$Mnto$Mnregister;
   public LList components$Mnto$Mncreate;
   public LList global$Mnvars$Mnto$Mncreate;
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Each component field has exactly the same name as its symbol in components. $define assigns
    * each new object with SlotSet under that name and reads it back with SlotGet for
    * callInitialize, so renaming a field without its symbol breaks screen creation.
    */
   public HorizontalArrangement headerarrangement;
   public Label headerlabel;
   public VerticalArrangement menupanel;
   public Label menulabel;
   public Button ongoing_button;
   public Button adminbutton;
   public Label hotlinelabel;
   public VerticalArrangement tipspanel;
   public Label tipstitle;
   public Label tip1;
   public Label tip2;
   public Label tip3;
   public Label tip4;
   public Label tip5;
   public Label tip6;
   public Label tip7;
   public Label tip8;
   public Label tip9;
   public VerticalArrangement accesspanel;
   public Label accesslabel;
   public Label accesshint;
   public PasswordTextBox accesscodebox;
   public Button ACCESSBUTTON;
   public Button ACCESSBACKBUTTON;
   public VerticalArrangement ongoingpanel;
   public Label ongoinglabel;
   public Label ongoinghint;
   public ListView ongoinglistview;
   public VerticalArrangement reportpanel;
   public Label reportlabel;
   public Label locationlabel;
   public TextBox locationbox;
   public Label detailslabel;
   public TextBox detailsbox;
   public Label reporterlabel;
   public TextBox reporterbox;
   public Label contactlabel;
   public TextBox contactbox;
   public Button submitbuttonongoing;
   public Label reporthint;
   public HorizontalArrangement footerarrangement;
   public Label footerlabel;
   /**
    * Holds the shared alert list under the tag "ongoing"; lambda89 sets the ProjectID that scopes
    * that tag.
    */
   public CloudDB CloudDB1;
   /**
    * Shows every message on this screen through showAlert, and shows the FIRE OUT dialog whose
    * answer comes back in Notifier1$AfterChoosing.
    */
   public Notifier Notifier1;
   /**
    * Callable forms of the runtime procedures and event handlers. The constructor builds each one
    * with the selector that Fire_Alert$frame switches on.
    */
   public final ModuleMethod get$Mnsimple$Mnname;
   public final ModuleMethod onCreate;
   public final ModuleMethod android$Mnlog$Mnform;
   public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
   public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnevents;
   public final ModuleMethod add$Mnto$Mncomponents;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
   public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
   public final ModuleMethod send$Mnerror;
   public final ModuleMethod process$Mnexception;
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod dispatchGenericEvent;
   public final ModuleMethod lookup$Mnhandler;
   public final ModuleMethod $define;
   public final ModuleMethod Fire_Alert$BackPressed;
   public final ModuleMethod ACCESSBACKBUTTON$Click;
   public final ModuleMethod ACCESSBUTTON$Click;
   public final ModuleMethod ongoinglistview$AfterPicking;
   public final ModuleMethod submitbuttonongoing$Click;
   public final ModuleMethod ongoing_button$Click;
   public final ModuleMethod adminbutton$Click;
   public final ModuleMethod CloudDB1$GotValue;
   public final ModuleMethod CloudDB1$DataChanged;
   public final ModuleMethod Notifier1$AfterChoosing;
   /**
    * Names of runtime procedures, interned once when the class loads and passed as the names of
    * the ModuleMethods built in the constructor.
    */
   static final SimpleSymbol lookupHandlerSymbol = misc.string$To$Symbol("lookup-handler");
   static final SimpleSymbol dispatchGenericEventSymbol = misc.string$To$Symbol("dispatchGenericEvent");
   static final SimpleSymbol dispatchEventSymbol = misc.string$To$Symbol("dispatchEvent");
   static final SimpleSymbol sendErrorSymbol = misc.string$To$Symbol("send-error");
   static final SimpleSymbol addToFormDoAfterCreationSymbol = misc.string$To$Symbol("add-to-form-do-after-creation");
   static final SimpleSymbol addToGlobalVarsSymbol = misc.string$To$Symbol("add-to-global-vars");
   static final SimpleSymbol addToComponentsSymbol = misc.string$To$Symbol("add-to-components");
   static final SimpleSymbol addToEventsSymbol = misc.string$To$Symbol("add-to-events");
   static final SimpleSymbol addToGlobalVarEnvironmentSymbol = misc.string$To$Symbol("add-to-global-var-environment");
   static final SimpleSymbol isBoundInFormEnvironmentSymbol = misc.string$To$Symbol("is-bound-in-form-environment");
   static final SimpleSymbol lookupInFormEnvironmentSymbol = misc.string$To$Symbol("lookup-in-form-environment");
   static final SimpleSymbol addToFormEnvironmentSymbol = misc.string$To$Symbol("add-to-form-environment");
   static final SimpleSymbol androidLogFormSymbol = misc.string$To$Symbol("android-log-form");
   static final SimpleSymbol getSimpleNameSymbol = misc.string$To$Symbol("get-simple-name");
   /**
    * Names of properties, methods and events that the runtime looks up by name, so each spelling
    * must match the component API exactly.
    */
   static final SimpleSymbol titleSymbol = misc.string$To$Symbol("Title");
   static final SimpleSymbol themeSymbol = misc.string$To$Symbol("Theme");
   static final SimpleSymbol sizingSymbol = misc.string$To$Symbol("Sizing");
   static final SimpleSymbol showListsAsJsonSymbol = misc.string$To$Symbol("ShowListsAsJson");
   static final SimpleSymbol screenOrientationSymbol = misc.string$To$Symbol("ScreenOrientation");
   static final SimpleSymbol appNameSymbol = misc.string$To$Symbol("AppName");
   static final SimpleSymbol backgroundColorSymbol = misc.string$To$Symbol("BackgroundColor");
   static final SimpleSymbol textPropertySymbol = misc.string$To$Symbol("Text");
   static final SimpleSymbol fontSizeSymbol = misc.string$To$Symbol("FontSize");
   static final SimpleSymbol textColorSymbol = misc.string$To$Symbol("TextColor");
   static final SimpleSymbol visibleSymbol = misc.string$To$Symbol("Visible");
   static final SimpleSymbol hintSymbol = misc.string$To$Symbol("Hint");
   static final SimpleSymbol elementsSymbol = misc.string$To$Symbol("Elements");
   static final SimpleSymbol selectionSymbol = misc.string$To$Symbol("Selection");
   static final SimpleSymbol selectionIndexSymbol = misc.string$To$Symbol("SelectionIndex");
   static final SimpleSymbol projectIDSymbol = misc.string$To$Symbol("ProjectID");
   static final SimpleSymbol notifierLengthSymbol = misc.string$To$Symbol("NotifierLength");
   static final SimpleSymbol showAlertSymbol = misc.string$To$Symbol("ShowAlert");
   static final SimpleSymbol showChooseDialogSymbol = misc.string$To$Symbol("ShowChooseDialog");
   static final SimpleSymbol getValueSymbol = misc.string$To$Symbol("GetValue");
   static final SimpleSymbol storeValueSymbol = misc.string$To$Symbol("StoreValue");
   static final SimpleSymbol appendValueToListSymbol = misc.string$To$Symbol("AppendValueToList");
   static final SimpleSymbol clickSymbol = misc.string$To$Symbol("Click");
   static final SimpleSymbol afterPickingSymbol = misc.string$To$Symbol("AfterPicking");
   static final SimpleSymbol gotValueSymbol = misc.string$To$Symbol("GotValue");
   static final SimpleSymbol dataChangedSymbol = misc.string$To$Symbol("DataChanged");
   static final SimpleSymbol afterChoosingSymbol = misc.string$To$Symbol("AfterChoosing");
   static final SimpleSymbol backPressedSymbol = misc.string$To$Symbol("BackPressed");
   /**
    * Coercion types passed next to each value in setAndCoerceProperty$Ex and callComponentMethod;
    * for example, Boolean.TRUE goes with booleanSymbol for ShowListsAsJson.
    */
   static final SimpleSymbol textSymbol = misc.string$To$Symbol("text");
   static final SimpleSymbol numberSymbol = misc.string$To$Symbol("number");
   static final SimpleSymbol booleanSymbol = misc.string$To$Symbol("boolean");
   static final SimpleSymbol listSymbol = misc.string$To$Symbol("list");
   static final SimpleSymbol anySymbol = misc.string$To$Symbol("any");
   static final SimpleSymbol nullValueSymbol = misc.string$To$Symbol("*the-null-value*");
   static final SimpleSymbol getMessageSymbol = misc.string$To$Symbol("getMessage");
   /**
    * Name of the screen's only user global. run(CallContext) binds it, and ACCESSBUTTON$Click
    * reads it back from global$Mnvar$Mnenvironment under this symbol.
    */
   static final SimpleSymbol accesscodeSymbol = misc.string$To$Symbol("g$accesscode");
   /**
    * Also the container symbol of every top-level component. $define binds it to this screen
    * before it creates components, so that lookupInFormEnvironment can return the form as their
    * container.
    */
   static final SimpleSymbol formNameSymbol = misc.string$To$Symbol("Fire_Alert");
   /**
    * Component names. Each one doubles as the field name that SlotSet fills and as the key in
    * form$Mnenvironment, so all three must stay spelled the same.
    */
   static final SimpleSymbol headerArrangementSymbol = misc.string$To$Symbol("headerarrangement");
   static final SimpleSymbol headerLabelSymbol = misc.string$To$Symbol("headerlabel");
   static final SimpleSymbol menuPanelSymbol = misc.string$To$Symbol("menupanel");
   static final SimpleSymbol menuLabelSymbol = misc.string$To$Symbol("menulabel");
   static final SimpleSymbol ongoingButtonSymbol = misc.string$To$Symbol("ongoing_button");
   static final SimpleSymbol adminButtonSymbol = misc.string$To$Symbol("adminbutton");
   static final SimpleSymbol hotlineLabelSymbol = misc.string$To$Symbol("hotlinelabel");
   static final SimpleSymbol tipsPanelSymbol = misc.string$To$Symbol("tipspanel");
   static final SimpleSymbol tipsTitleSymbol = misc.string$To$Symbol("tipstitle");
   static final SimpleSymbol tip1Symbol = misc.string$To$Symbol("tip1");
   static final SimpleSymbol tip2Symbol = misc.string$To$Symbol("tip2");
   static final SimpleSymbol tip3Symbol = misc.string$To$Symbol("tip3");
   static final SimpleSymbol tip4Symbol = misc.string$To$Symbol("tip4");
   static final SimpleSymbol tip5Symbol = misc.string$To$Symbol("tip5");
   static final SimpleSymbol tip6Symbol = misc.string$To$Symbol("tip6");
   static final SimpleSymbol tip7Symbol = misc.string$To$Symbol("tip7");
   static final SimpleSymbol tip8Symbol = misc.string$To$Symbol("tip8");
   static final SimpleSymbol tip9Symbol = misc.string$To$Symbol("tip9");
   static final SimpleSymbol accessPanelSymbol = misc.string$To$Symbol("accesspanel");
   static final SimpleSymbol accessLabelSymbol = misc.string$To$Symbol("accesslabel");
   static final SimpleSymbol accessHintSymbol = misc.string$To$Symbol("accesshint");
   static final SimpleSymbol accessCodeBoxSymbol = misc.string$To$Symbol("accesscodebox");
   static final SimpleSymbol accessButtonSymbol = misc.string$To$Symbol("ACCESSBUTTON");
   static final SimpleSymbol accessBackButtonSymbol = misc.string$To$Symbol("ACCESSBACKBUTTON");
   static final SimpleSymbol ongoingPanelSymbol = misc.string$To$Symbol("ongoingpanel");
   static final SimpleSymbol ongoingLabelSymbol = misc.string$To$Symbol("ongoinglabel");
   static final SimpleSymbol ongoingHintSymbol = misc.string$To$Symbol("ongoinghint");
   static final SimpleSymbol ongoingListViewSymbol = misc.string$To$Symbol("ongoinglistview");
   static final SimpleSymbol reportPanelSymbol = misc.string$To$Symbol("reportpanel");
   static final SimpleSymbol reportLabelSymbol = misc.string$To$Symbol("reportlabel");
   static final SimpleSymbol locationLabelSymbol = misc.string$To$Symbol("locationlabel");
   static final SimpleSymbol locationBoxSymbol = misc.string$To$Symbol("locationbox");
   static final SimpleSymbol detailsLabelSymbol = misc.string$To$Symbol("detailslabel");
   static final SimpleSymbol detailsBoxSymbol = misc.string$To$Symbol("detailsbox");
   static final SimpleSymbol reporterLabelSymbol = misc.string$To$Symbol("reporterlabel");
   static final SimpleSymbol reporterBoxSymbol = misc.string$To$Symbol("reporterbox");
   static final SimpleSymbol contactLabelSymbol = misc.string$To$Symbol("contactlabel");
   static final SimpleSymbol contactBoxSymbol = misc.string$To$Symbol("contactbox");
   static final SimpleSymbol submitButtonOngoingSymbol = misc.string$To$Symbol("submitbuttonongoing");
   static final SimpleSymbol reportHintSymbol = misc.string$To$Symbol("reporthint");
   static final SimpleSymbol footerArrangementSymbol = misc.string$To$Symbol("footerarrangement");
   static final SimpleSymbol footerLabelSymbol = misc.string$To$Symbol("footerlabel");
   static final SimpleSymbol cloudDB1Symbol = misc.string$To$Symbol("CloudDB1");
   static final SimpleSymbol notifier1Symbol = misc.string$To$Symbol("Notifier1");
   /**
    * Container, type and name of each component in declaration order: the k-th one, at index
    * k - 1, has its properties set by lambda(2k + 3) and lambda(2k + 4). A container comes before
    * what it holds.
    */
   static final Object[][] components = {
      {formNameSymbol, HorizontalArrangement.class, headerArrangementSymbol},
      {headerArrangementSymbol, Label.class, headerLabelSymbol},
      {formNameSymbol, VerticalArrangement.class, menuPanelSymbol},
      {menuPanelSymbol, Label.class, menuLabelSymbol},
      {menuPanelSymbol, Button.class, ongoingButtonSymbol},
      {menuPanelSymbol, Button.class, adminButtonSymbol},
      {menuPanelSymbol, Label.class, hotlineLabelSymbol},
      {menuPanelSymbol, VerticalArrangement.class, tipsPanelSymbol},
      {tipsPanelSymbol, Label.class, tipsTitleSymbol},
      {tipsPanelSymbol, Label.class, tip1Symbol},
      {tipsPanelSymbol, Label.class, tip2Symbol},
      {tipsPanelSymbol, Label.class, tip3Symbol},
      {tipsPanelSymbol, Label.class, tip4Symbol},
      {tipsPanelSymbol, Label.class, tip5Symbol},
      {tipsPanelSymbol, Label.class, tip6Symbol},
      {tipsPanelSymbol, Label.class, tip7Symbol},
      {tipsPanelSymbol, Label.class, tip8Symbol},
      {tipsPanelSymbol, Label.class, tip9Symbol},
      {formNameSymbol, VerticalArrangement.class, accessPanelSymbol},
      {accessPanelSymbol, Label.class, accessLabelSymbol},
      {accessPanelSymbol, Label.class, accessHintSymbol},
      {accessPanelSymbol, PasswordTextBox.class, accessCodeBoxSymbol},
      {accessPanelSymbol, Button.class, accessButtonSymbol},
      {accessPanelSymbol, Button.class, accessBackButtonSymbol},
      {formNameSymbol, VerticalArrangement.class, ongoingPanelSymbol},
      {ongoingPanelSymbol, Label.class, ongoingLabelSymbol},
      {ongoingPanelSymbol, Label.class, ongoingHintSymbol},
      {ongoingPanelSymbol, ListView.class, ongoingListViewSymbol},
      {formNameSymbol, VerticalArrangement.class, reportPanelSymbol},
      {reportPanelSymbol, Label.class, reportLabelSymbol},
      {reportPanelSymbol, Label.class, locationLabelSymbol},
      {reportPanelSymbol, TextBox.class, locationBoxSymbol},
      {reportPanelSymbol, Label.class, detailsLabelSymbol},
      {reportPanelSymbol, TextBox.class, detailsBoxSymbol},
      {reportPanelSymbol, Label.class, reporterLabelSymbol},
      {reportPanelSymbol, TextBox.class, reporterBoxSymbol},
      {reportPanelSymbol, Label.class, contactLabelSymbol},
      {reportPanelSymbol, TextBox.class, contactBoxSymbol},
      {reportPanelSymbol, Button.class, submitButtonOngoingSymbol},
      {reportPanelSymbol, Label.class, reportHintSymbol},
      {formNameSymbol, HorizontalArrangement.class, footerArrangementSymbol},
      {footerArrangementSymbol, Label.class, footerLabelSymbol},
      {formNameSymbol, CloudDB.class, cloudDB1Symbol},
      {formNameSymbol, Notifier.class, notifier1Symbol}
   };
   /**
    * These three are set in the constructor. Because they are static, each new screen instance
    * overwrites them before run(CallContext) queues them.
    */
   static ModuleMethod nullValueThunk = null;
   static ModuleMethod formInitThunk = null;
   static ModuleMethod accesscodeThunk = null;
   /** The thunks of lambda5 to lambda92, each at its own number. */
   static final ModuleMethod[] componentThunks = new ModuleMethod[93];

   /**
    * Each selector given here must equal the case label that handles it in Fire_Alert$frame.
    */
   public Fire_Alert() {
      // Registers this instance as a loaded module before any ModuleMethod that refers to it is
      // built.
      ModuleInfo.register(this);
      // Every ModuleMethod shares this one frame, which reaches this screen through $main, so
      // $main is set before the first method is created.
      Fire_Alert$frame frame = new Fire_Alert$frame();
      frame.$main = this;
      this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
      this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
      this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormSymbol, 4097);
      this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentSymbol, 8194);
      this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentSymbol, 8193);
      this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSymbol, 4097);
      this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSymbol, 8194);
      this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsSymbol, 8194);
      this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsSymbol, 16388);
      this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsSymbol, 8194);
      this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationSymbol, 4097);
      this.send$Mnerror = new ModuleMethod(frame, 13, sendErrorSymbol, 4097);
      this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
      this.dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSymbol, 16388);
      this.dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSymbol, 16388);
      this.lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerSymbol, 8194);
      // Selector 18 backs the global variable *the-null-value*, whose thunk returns Java null.
      nullValueThunk = new ModuleMethod(frame, 18, null, 0);
      // $define takes no arguments and runs the whole creation sequence when selector 19 is
      // applied.
      this.$define = new ModuleMethod(frame, 19, "$define", 0);
      // Selector 20 is wrapped in a Promise by run(CallContext), and 21 gives the global accesscode.
      formInitThunk = new ModuleMethod(frame, 20, null, 0);
      accesscodeThunk = new ModuleMethod(frame, 21, null, 0);
      // The handler selectors fall at 22, at six values inside 23 to 116, and at 117 to 119; the
      // loop below skips exactly those six values.
      this.Fire_Alert$BackPressed = new ModuleMethod(frame, 22, "Fire_Alert$BackPressed", 0);
      this.ACCESSBACKBUTTON$Click = new ModuleMethod(frame, 31, "ACCESSBACKBUTTON$Click", 0);
      this.ACCESSBUTTON$Click = new ModuleMethod(frame, 54, "ACCESSBUTTON$Click", 0);
      this.ongoinglistview$AfterPicking = new ModuleMethod(frame, 63, "ongoinglistview$AfterPicking", 0);
      this.submitbuttonongoing$Click = new ModuleMethod(frame, 70, "submitbuttonongoing$Click", 0);
      this.ongoing_button$Click = new ModuleMethod(frame, 85, "ongoing_button$Click", 0);
      this.adminbutton$Click = new ModuleMethod(frame, 112, "adminbutton$Click", 0);
      this.CloudDB1$GotValue = new ModuleMethod(frame, 117, "CloudDB1$GotValue", 8194);
      this.CloudDB1$DataChanged = new ModuleMethod(frame, 118, "CloudDB1$DataChanged", 8194);
      this.Notifier1$AfterChoosing = new ModuleMethod(frame, 119, "Notifier1$AfterChoosing", 4097);

      // The selectors from 23 to 116 that no event handler takes back lambda5 to lambda92 in order.
      for (int selector = 23, lambda = 5; selector <= 116; selector++) {
         // Worked mapping: selectors 23 to 30 give lambda5 to lambda12, selector 31 is skipped,
         // selector 32 gives lambda13, and so on, until selector 116 gives lambda92. That makes 88
         // thunks for 88 lambdas.
         if (selector != 31 && selector != 54 && selector != 63 && selector != 70 && selector != 85 && selector != 112) {
            // lambda advances only when a thunk is stored, so componentThunks has no gaps from
            // index 5 to index 92.
            componentThunks[lambda++] = new ModuleMethod(frame, selector, null, 0);
         }
      }
   }

   /**
    * Module body. It resets both environments and the four pending lists, then queues the screen
    * properties, the global, the events and the components, or in the REPL carries them out at
    * once.
    */
   public final void run(CallContext $ctx) throws Throwable {
      // The caller's consumer receives the REPL output of the screen properties; run() makes it a
      // VoidConsumer, so that output is discarded outside that path.
      Consumer $result = $ctx.consumer;
      runtime.$instance.run();
      this.$Stdebug$Mnform$St = Boolean.FALSE;
      // Creating fresh environments named Fire_Alert and Fire_Alert-global-vars drops every
      // binding from an earlier run.
      this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formNameSymbol));
      FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formNameSymbol), "-global-vars");
      this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      // Stays null until $define finishes the module body and sets it to this.
      Fire_Alert = null;
      this.form$Mnname$Mnsymbol = formNameSymbol;
      // Emptying the four lists means that a second run queues each event, component and global
      // once instead of on top of the old entries.
      this.events$Mnto$Mnregister = LList.Empty;
      this.components$Mnto$Mncreate = LList.Empty;
      this.global$Mnvars$Mnto$Mncreate = LList.Empty;
      this.form$Mndo$Mnafter$Mncreation = LList.Empty;
      runtime.$instance.run();
      // Anything other than Boolean.FALSE counts as the REPL. In the REPL, work that would
      // otherwise be queued runs at once.
      boolean repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE;
      if (repl) {
         // In the REPL, the screen properties are set now and the value of the last setter is
         // written out as the result.
         Values.writeValues(lambda3(), $result);
         this.addToGlobalVarEnvironment(accesscodeSymbol, lambda4());
      } else {
         // Outside the REPL, the screen setup is wrapped in a Promise, and $define forces it
         // before it creates any component.
         this.addToFormDoAfterCreation(new Promise(formInitThunk));
         // The thunk is stored, not its value; $define applies it only after every component
         // exists.
         this.addToGlobalVars(accesscodeSymbol, accesscodeThunk);
      }

      // Each handler is bound in the form environment. Outside the REPL it is also queued, so a
      // component's events reach dispatchEvent only after $define registers the queued pairs.
      this.defineEvent(formNameSymbol, backPressedSymbol, this.Fire_Alert$BackPressed);
      this.defineEvent(accessBackButtonSymbol, clickSymbol, this.ACCESSBACKBUTTON$Click);
      this.defineEvent(accessButtonSymbol, clickSymbol, this.ACCESSBUTTON$Click);
      this.defineEvent(ongoingListViewSymbol, afterPickingSymbol, this.ongoinglistview$AfterPicking);
      this.defineEvent(submitButtonOngoingSymbol, clickSymbol, this.submitbuttonongoing$Click);
      this.defineEvent(ongoingButtonSymbol, clickSymbol, this.ongoing_button$Click);
      this.defineEvent(adminButtonSymbol, clickSymbol, this.adminbutton$Click);
      // GotValue and DataChanged both come from CloudDB1, and their handlers act only when the tag
      // is "ongoing".
      this.defineEvent(cloudDB1Symbol, gotValueSymbol, this.CloudDB1$GotValue);
      this.defineEvent(cloudDB1Symbol, dataChangedSymbol, this.CloudDB1$DataChanged);
      this.defineEvent(notifier1Symbol, afterChoosingSymbol, this.Notifier1$AfterChoosing);

      // k counts from 1, so the k-th component uses thunks 2k+3 and 2k+4. For example, k=1
      // (headerarrangement) uses 5 and 6, and k=44 (Notifier1) uses 91 and 92, the last slot of
      // the 93-element array.
      for (int k = 1; k <= components.length; k++) {
         Object[] component = components[k - 1];
         if (repl) {
            // The REPL creates the component at once and applies its odd thunk.
            runtime.addComponentWithinRepl(component[0], component[1], component[2], componentThunks[2 * k + 3]);
         } else {
            // Outside the REPL, container, type, name and even thunk are queued; $define later
            // creates the component and then applies the thunk.
            this.addToComponents(component[0], component[1], component[2], componentThunks[2 * k + 4]);
         }
      }

      // Runs after every event and component has been queued, so the runtime starts with the full
      // screen definition in place.
      runtime.initRuntime();
   }

   /**
    * Binds the handler under its full event name and registers the event, at once in the REPL.
    */
   void defineEvent(Symbol componentName, Symbol eventName, ModuleMethod handler) {
      // The key comes from the same makeFullEventName call that lookupHandler uses, so binding and
      // lookup always agree on the handler's name.
      this.addToFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName.getName(), eventName.getName())), handler);
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // In the REPL the component already exists, so delegation is registered at once instead
         // of waiting for $define.
         EventDispatcher.registerEventForDelegation(this, componentName.getName(), eventName.getName());
      } else {
         // The pair is consed as (component . event), which is the shape $define reads back with
         // car and cdr.
         this.addToEvents(componentName, eventName);
      }
   }

   static Object lambda2() {
      return null;
   }

   /**
    * Sets AppName, orientation, list display, sizing and theme on the screen, then returns the
    * result of setting Title, which run(CallContext) writes out in the REPL.
    */
   static Object lambda3() throws Throwable {
      runtime.setAndCoerceProperty$Ex(formNameSymbol, appNameSymbol, "RBMDisasterApp", textSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbol, screenOrientationSymbol, "unspecified", textSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbol, showListsAsJsonSymbol, Boolean.TRUE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbol, sizingSymbol, "Responsive", textSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbol, themeSymbol, "Classic", textSymbol);
      return runtime.setAndCoerceProperty$Ex(formNameSymbol, titleSymbol, "Fire_Alert", textSymbol);
   }

   /**
    * Value of the global accesscode. ACCESSBUTTON$Click compares typed text with it exactly
    * through IsEqual, so letter case matters.
    */
   static Object lambda4() {
      return "RBMADMIN";
   }

   /**
    * Each odd lambda from 5 to 91 sets one component's properties, and the even lambda after it
    * only calls it. run(CallContext) hands the odd one to the REPL and the even one to
    * addToComponents, so both paths set the same values.
    */
   static Object lambda5() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(headerArrangementSymbol, backgroundColorSymbol, -769226, numberSymbol);
   }

   static Object lambda6() throws Throwable {
      return lambda5();
   }

   static Object lambda7() throws Throwable {
      runtime.setAndCoerceProperty$Ex(headerLabelSymbol, textPropertySymbol, "FIRE ALERT", textSymbol);
      // FontSize is passed as a plain integer and coerced as a number.
      runtime.setAndCoerceProperty$Ex(headerLabelSymbol, fontSizeSymbol, 24, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(headerLabelSymbol, textColorSymbol, -1, numberSymbol);
   }

   static Object lambda8() throws Throwable {
      return lambda7();
   }

   static Object lambda9() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(menuPanelSymbol, backgroundColorSymbol, -1, numberSymbol);
   }

   static Object lambda10() throws Throwable {
      return lambda9();
   }

   static Object lambda11() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(menuLabelSymbol, textPropertySymbol, "Report and follow fires near you.", textSymbol);
   }

   static Object lambda12() throws Throwable {
      return lambda11();
   }

   static Object lambda13() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(ongoingButtonSymbol, textPropertySymbol, "ONGOING FIRES", textSymbol);
   }

   static Object lambda14() throws Throwable {
      return lambda13();
   }

   static Object lambda15() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(adminButtonSymbol, textPropertySymbol, "ADMIN", textSymbol);
   }

   static Object lambda16() throws Throwable {
      return lambda15();
   }

   static Object lambda17() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(hotlineLabelSymbol, textPropertySymbol, "Fire emergency? Call your fire station.", textSymbol);
   }

   static Object lambda18() throws Throwable {
      return lambda17();
   }

   static Object lambda19() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(tipsPanelSymbol, backgroundColorSymbol, -1118482, numberSymbol);
   }

   static Object lambda20() throws Throwable {
      return lambda19();
   }

   static Object lambda21() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(tipsTitleSymbol, textPropertySymbol, "FIRE SAFETY TIPS", textSymbol);
   }

   static Object lambda22() throws Throwable {
      return lambda21();
   }

   static Object lambda23() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(tip1Symbol, textPropertySymbol, "Stay calm and warn everyone in the house.", textSymbol);
   }

   static Object lambda24() throws Throwable {
      return lambda23();
   }

   static Object lambda25() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(tip2Symbol, textPropertySymbol, "Crawl low under smoke.", textSymbol);
   }

   static Object lambda26() throws Throwable {
      return lambda25();
   }

   static Object lambda27() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(tip3Symbol, textPropertySymbol, "Feel a door before you open it.", textSymbol);
   }

   static Object lambda28() throws Throwable {
      return lambda27();
   }

   static Object lambda29() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(tip4Symbol, textPropertySymbol, "Never use an elevator during a fire.", textSymbol);
   }

   static Object lambda30() throws Throwable {
      return lambda29();
   }

   static Object lambda31() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(tip5Symbol, textPropertySymbol, "Stop, drop and roll if your clothes catch fire.", textSymbol);
   }

   static Object lambda32() throws Throwable {
      return lambda31();
   }

   static Object lambda33() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(tip6Symbol, textPropertySymbol, "Once you are out, stay out.", textSymbol);
   }

   static Object lambda34() throws Throwable {
      return lambda33();
   }

   static Object lambda35() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(tip7Symbol, textPropertySymbol, "Meet your family at your agreed place.", textSymbol);
   }

   static Object lambda36() throws Throwable {
      return lambda35();
   }

   static Object lambda37() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(tip8Symbol, textPropertySymbol, "Keep the road clear for fire trucks.", textSymbol);
   }

   static Object lambda38() throws Throwable {
      return lambda37();
   }

   static Object lambda39() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(tip9Symbol, textPropertySymbol, "Check your smoke alarms every month.", textSymbol);
   }

   static Object lambda40() throws Throwable {
      return lambda39();
   }

   /**
    * The access, ongoing and report panels all start hidden, which leaves only the menu visible;
    * Fire_Alert$BackPressed takes a visible menu to mean the home view.
    */
   static Object lambda41() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(accessPanelSymbol, visibleSymbol, Boolean.FALSE, booleanSymbol);
   }

   static Object lambda42() throws Throwable {
      return lambda41();
   }

   static Object lambda43() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(accessLabelSymbol, textPropertySymbol, "ADMIN ACCESS", textSymbol);
   }

   static Object lambda44() throws Throwable {
      return lambda43();
   }

   static Object lambda45() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(accessHintSymbol, textPropertySymbol, "For fire responders only.", textSymbol);
   }

   static Object lambda46() throws Throwable {
      return lambda45();
   }

   static Object lambda47() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(accessCodeBoxSymbol, hintSymbol, "Access code", textSymbol);
   }

   static Object lambda48() throws Throwable {
      return lambda47();
   }

   static Object lambda49() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(accessButtonSymbol, textPropertySymbol, "ACCESS", textSymbol);
   }

   static Object lambda50() throws Throwable {
      return lambda49();
   }

   static Object lambda51() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(accessBackButtonSymbol, textPropertySymbol, "BACK", textSymbol);
   }

   static Object lambda52() throws Throwable {
      return lambda51();
   }

   /**
    * Hidden until ongoing_button$Click shows it.
    */
   static Object lambda53() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(ongoingPanelSymbol, visibleSymbol, Boolean.FALSE, booleanSymbol);
   }

   static Object lambda54() throws Throwable {
      return lambda53();
   }

   static Object lambda55() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(ongoingLabelSymbol, textPropertySymbol, "ONGOING FIRES", textSymbol);
   }

   static Object lambda56() throws Throwable {
      return lambda55();
   }

   static Object lambda57() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(ongoingHintSymbol, textPropertySymbol, "Tap an alert once its fire is out.", textSymbol);
   }

   static Object lambda58() throws Throwable {
      return lambda57();
   }

   static Object lambda59() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(ongoingListViewSymbol, backgroundColorSymbol, -16777216, numberSymbol);
   }

   static Object lambda60() throws Throwable {
      return lambda59();
   }

   /**
    * Hidden until the access code matches in ACCESSBUTTON$Click.
    */
   static Object lambda61() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(reportPanelSymbol, visibleSymbol, Boolean.FALSE, booleanSymbol);
   }

   static Object lambda62() throws Throwable {
      return lambda61();
   }

   static Object lambda63() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(reportLabelSymbol, textPropertySymbol, "REPORT AN ONGOING FIRE", textSymbol);
   }

   static Object lambda64() throws Throwable {
      return lambda63();
   }

   static Object lambda65() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(locationLabelSymbol, textPropertySymbol, "Location", textSymbol);
   }

   static Object lambda66() throws Throwable {
      return lambda65();
   }

   static Object lambda67() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(locationBoxSymbol, hintSymbol, "Street and landmark", textSymbol);
   }

   static Object lambda68() throws Throwable {
      return lambda67();
   }

   static Object lambda69() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(detailsLabelSymbol, textPropertySymbol, "Details", textSymbol);
   }

   static Object lambda70() throws Throwable {
      return lambda69();
   }

   static Object lambda71() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(detailsBoxSymbol, hintSymbol, "Alarm level, houses affected", textSymbol);
   }

   static Object lambda72() throws Throwable {
      return lambda71();
   }

   static Object lambda73() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(reporterLabelSymbol, textPropertySymbol, "Reported by", textSymbol);
   }

   static Object lambda74() throws Throwable {
      return lambda73();
   }

   static Object lambda75() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(reporterBoxSymbol, hintSymbol, "Your name", textSymbol);
   }

   static Object lambda76() throws Throwable {
      return lambda75();
   }

   static Object lambda77() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(contactLabelSymbol, textPropertySymbol, "Contact number", textSymbol);
   }

   static Object lambda78() throws Throwable {
      return lambda77();
   }

   static Object lambda79() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(contactBoxSymbol, hintSymbol, "Mobile number", textSymbol);
   }

   static Object lambda80() throws Throwable {
      return lambda79();
   }

   static Object lambda81() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(submitButtonOngoingSymbol, textPropertySymbol, "SUBMIT", textSymbol);
   }

   static Object lambda82() throws Throwable {
      return lambda81();
   }

   static Object lambda83() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(reportHintSymbol, textPropertySymbol, "The alert shows at once on every phone with this app.", textSymbol);
   }

   static Object lambda84() throws Throwable {
      return lambda83();
   }

   static Object lambda85() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(footerArrangementSymbol, backgroundColorSymbol, -769226, numberSymbol);
   }

   static Object lambda86() throws Throwable {
      return lambda85();
   }

   static Object lambda87() throws Throwable {
      runtime.setAndCoerceProperty$Ex(footerLabelSymbol, textPropertySymbol, "RBMDisasterApp", textSymbol);
      return runtime.setAndCoerceProperty$Ex(footerLabelSymbol, textColorSymbol, -1, numberSymbol);
   }

   static Object lambda88() throws Throwable {
      return lambda87();
   }

   /**
    * Phones that share this ProjectID read and write the same "ongoing" tag, and that shared tag
    * is what lets one report appear on other phones.
    */
   static Object lambda89() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(cloudDB1Symbol, projectIDSymbol, "RBMDisasterApp", textSymbol);
   }

   static Object lambda90() throws Throwable {
      return lambda89();
   }

   static Object lambda91() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(notifier1Symbol, notifierLengthSymbol, 1, numberSymbol);
   }

   static Object lambda92() throws Throwable {
      return lambda91();
   }

   /**
    * Sets Visible as a boolean on the named component. Every navigation step is a pair of these
    * calls: the old panel is hidden before the new one is shown.
    */
   static Object setVisible(Symbol componentName, Boolean visible) throws Throwable {
      return runtime.setAndCoerceProperty$Ex(componentName, visibleSymbol, visible, booleanSymbol);
   }

   /**
    * Wraps the notice in a one-element argument list and tags it as text, so non-text notices are
    * coerced before ShowAlert displays them.
    */
   static Object showAlert(Object notice) throws Throwable {
      return runtime.callComponentMethod(notifier1Symbol, showAlertSymbol, LList.makeList(new Object[]{notice}, 0), LList.makeList(new Object[]{textSymbol}, 0));
   }

   /**
    * From the menu the back key closes the screen; from any panel it goes back to the menu.
    */
   public Object Fire_Alert$BackPressed() throws Throwable {
      // Any value other than Boolean.FALSE counts as visible, so a visible menu means the back key
      // closes the screen.
      if (runtime.getProperty(menuPanelSymbol, visibleSymbol) != Boolean.FALSE) {
         runtime.closeScreen();
         // Values.empty is the no-result value that the handlers return when they produce nothing
         // else.
         return Values.empty;
      }
      // All three panels are hidden without checking which one was open, so the result is the same
      // whichever panel the user was on.
      setVisible(accessPanelSymbol, Boolean.FALSE);
      setVisible(ongoingPanelSymbol, Boolean.FALSE);
      setVisible(reportPanelSymbol, Boolean.FALSE);
      return setVisible(menuPanelSymbol, Boolean.TRUE);
   }

   /**
    * Leaves the typed code in the box; adminbutton$Click clears it on the next visit.
    */
   public Object ACCESSBACKBUTTON$Click() throws Throwable {
      setVisible(accessPanelSymbol, Boolean.FALSE);
      return setVisible(menuPanelSymbol, Boolean.TRUE);
   }

   /**
    * The report panel opens only for the code in the global accesscode.
    */
   public Object ACCESSBUTTON$Click() throws Throwable {
      // Reads the box as it stands when the button is pressed, with no trimming, so a code with a
      // trailing space does not match.
      Object code = runtime.getProperty(accessCodeBoxSymbol, textPropertySymbol);
      // An empty box only shows a prompt and never reaches the comparison with the global.
      if (IsEqual.apply(code, "")) {
         return showAlert("Enter the access code.");
      } else if (IsEqual.apply(code, this.global$Mnvar$Mnenvironment.get(accesscodeSymbol))) {
         setVisible(accessPanelSymbol, Boolean.FALSE);
         return setVisible(reportPanelSymbol, Boolean.TRUE);
      }
      // Any other text, even one that differs from the stored code only in letter case, ends here
      // and leaves the access panel open.
      return showAlert("Wrong access code.");
   }

   public Object ongoinglistview$AfterPicking() throws Throwable {
      // Selection is the text of the picked item. Notifier1$AfterChoosing later uses
      // SelectionIndex instead, which still points at the same item because the list is unchanged
      // until then.
      Object selection = runtime.getProperty(ongoingListViewSymbol, selectionSymbol);
      // The arguments are message, title, two button labels and a cancelable flag. Passing FALSE
      // means the user must press one of the two buttons, and the label pressed arrives in
      // Notifier1$AfterChoosing.
      return runtime.callComponentMethod(notifier1Symbol, showChooseDialogSymbol,
            LList.makeList(new Object[]{selection, "Is this fire out?", "FIRE OUT", "CANCEL", Boolean.FALSE}, 0),
            LList.makeList(new Object[]{textSymbol, textSymbol, textSymbol, textSymbol, booleanSymbol}, 0));
   }

   /**
    * Appends "location - details (reporter, contact)" to the shared list of ongoing fires.
    */
   public Object submitbuttonongoing$Click() throws Throwable {
      // Only the location is required; the other three boxes may be empty.
      Object location = runtime.getProperty(locationBoxSymbol, textPropertySymbol);
      if (IsEqual.apply(location, "")) {
         return showAlert("Enter where the fire is.");
      }
      // Example: location "Main St", details "two houses", reporter "guard" and contact "555" give
      // "Main St - two houses (guard, 555)". With only the location filled in, the result is "Main
      // St -  (, )".
      FString report = strings.stringAppend(location, " - ", runtime.getProperty(detailsBoxSymbol, textPropertySymbol), " (",
            runtime.getProperty(reporterBoxSymbol, textPropertySymbol), ", ", runtime.getProperty(contactBoxSymbol, textPropertySymbol), ")");
      // Appends to the list stored under "ongoing" instead of replacing it, so earlier reports
      // stay.
      runtime.callComponentMethod(cloudDB1Symbol, appendValueToListSymbol, LList.list2("ongoing", report), LList.list2(textSymbol, anySymbol));
      // The boxes are cleared only after the append call has been made, so the report is built
      // from their full contents.
      for (Symbol box : new Symbol[]{locationBoxSymbol, detailsBoxSymbol, reporterBoxSymbol, contactBoxSymbol}) {
         runtime.setAndCoerceProperty$Ex(box, textPropertySymbol, "", textSymbol);
      }
      return showAlert("Fire alert sent.");
   }

   public Object ongoing_button$Click() throws Throwable {
      // The list view keeps its old Elements until GotValue brings the stored list.
      setVisible(menuPanelSymbol, Boolean.FALSE);
      setVisible(ongoingPanelSymbol, Boolean.TRUE);
      // Asks for "ongoing" with an empty list as the default. The answer arrives later in
      // CloudDB1$GotValue, so this call returns before the list is shown.
      return runtime.callComponentMethod(cloudDB1Symbol, getValueSymbol, LList.list2("ongoing", LList.Empty), LList.list2(textSymbol, anySymbol));
   }

   public Object adminbutton$Click() throws Throwable {
      setVisible(menuPanelSymbol, Boolean.FALSE);
      setVisible(accessPanelSymbol, Boolean.TRUE);
      // Clears any code left from an earlier visit so that the box always opens empty.
      return runtime.setAndCoerceProperty$Ex(accessCodeBoxSymbol, textPropertySymbol, "", textSymbol);
   }

   public Object CloudDB1$GotValue(Object tag, Object value) throws Throwable {
      // Acts only on the "ongoing" tag; a value under any other tag returns Values.empty and
      // changes nothing.
      if (IsEqual.apply(tag, "ongoing")) {
         // Replaces the whole Elements list with the stored value, coerced as a list, so an empty
         // default shows no items.
         return runtime.setAndCoerceProperty$Ex(ongoingListViewSymbol, elementsSymbol, value, listSymbol);
      }
      return Values.empty;
   }

   /**
    * Raised when the stored value under a tag changes. The same tag check as in GotValue keeps
    * other tags from touching the list view.
    */
   public Object CloudDB1$DataChanged(Object tag, Object value) throws Throwable {
      if (IsEqual.apply(tag, "ongoing")) {
         // The list view is updated before the alert, so the user sees the new list while the
         // notice is showing.
         runtime.setAndCoerceProperty$Ex(ongoingListViewSymbol, elementsSymbol, value, listSymbol);
         return showAlert("Ongoing fires updated.");
      }
      return Values.empty;
   }

   /**
    * FIRE OUT stores the list without the picked alert, which every phone then gets through
    * DataChanged. Any other choice leaves it.
    */
   public Object Notifier1$AfterChoosing(Object choice) throws Throwable {
      // Compares the label with the exact button text "FIRE OUT"; CANCEL, like any other label,
      // returns Values.empty.
      if (IsEqual.apply(choice, "FIRE OUT")) {
         // Example: Elements ("A", "B", "C") with SelectionIndex 2 leaves ("A", "C"). The index is
         // read at choice time, so it is the one from the last pick.
         LList remaining = runtime.removeListItem(runtime.getProperty(ongoingListViewSymbol, elementsSymbol),
               runtime.getProperty(ongoingListViewSymbol, selectionIndexSymbol));
         // StoreValue replaces the whole "ongoing" value with the shortened list; unlike
         // AppendValueToList, it does not merge with what is stored.
         return runtime.callComponentMethod(cloudDB1Symbol, storeValueSymbol, LList.list2("ongoing", remaining), LList.list2(textSymbol, anySymbol));
      }
      return Values.empty;
   }

   public String getSimpleName(Object component) {
      // Supplies the class part of generic handler names, for example Button for any$Button$Click.
      return component.getClass().getSimpleName();
   }

   @Override
   public void onCreate(Bundle icicle) {
      // Classic mode is set before super.onCreate, so the form is built with it already in effect.
      AppInventorCompatActivity.setClassicModeFromYail(true);
      super.onCreate(icicle);
   }

   public void androidLogForm(Object message) {
   }

   public void addToFormEnvironment(Symbol name, Object value) {
      // Both environment adders format a log line with the name, the environment and the value
      // before they bind the name.
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.form$Mnenvironment, value}));
      // put replaces any earlier binding, so binding the same name again keeps only the latest
      // value.
      this.form$Mnenvironment.put(name, value);
   }

   public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
      // A null environment or an unbound name gives back the caller's default. The one-argument
      // form passes Boolean.FALSE, which callers test for.
      return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : default$Mnvalue;
   }

   public boolean isBoundInFormEnvironment(Symbol name) {
      return this.form$Mnenvironment.isBound(name);
   }

   public void addToGlobalVarEnvironment(Symbol name, Object value) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.global$Mnvar$Mnenvironment, value}));
      this.global$Mnvar$Mnenvironment.put(name, value);
   }

   public void addToEvents(Object component$Mnname, Object event$Mnname) {
      // Stores (component . event). $define walks these newest-first, because nothing reverses
      // this list.
      this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
   }

   public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
      // Stores a four-element list of container, type, name and thunk; $define reads these with
      // car, cadr, caddr and cadddr.
      this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
   }

   public void addToGlobalVars(Object var, Object val$Mnthunk) {
      // Stores (var thunk); $define reverses this list, so globals are bound in the order they
      // were added.
      this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
   }

   public void addToFormDoAfterCreation(Object thunk) {
      // $define reverses and forces these, so they run in the order they were added.
      this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
   }

   public void sendError(Object error) {
      // A null error is passed on as null, not as the text "null".
      RetValManager.sendError(error == null ? null : error.toString());
   }

   public void processException(Object ex) {
      try {
         // Calls the throwable's getMessage by name through Kawa, so this works for any exception
         // type.
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
         // A YailRuntimeError supplies its own error type as the dialog title; every other
         // exception is titled Runtime Error. The button reads End Application.
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
      } catch (Throwable undeclared) {
         // Lets a checked exception from the Kawa calls leave this method even though it declares
         // none.
         throw rethrow(undeclared);
      }
   }

   @Override
   public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
      // The result tells the caller whether a handler ran to completion; every early or failing
      // path sets it to false.
      boolean handled = true;
      SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
      if (this.isBoundInFormEnvironment(registeredObject)) {
         // The bound object must be this very component instance; if another object holds the
         // name, the event is not handled.
         if (this.lookupInFormEnvironment(registeredObject) == componentObject) {
            Object handler = this.lookupHandler(registeredComponentName, eventName);

            try {
               // Passes the event arguments as a Scheme list, so the handler receives them as
               // separate parameters.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
            } catch (StopBlocksExecution execution) {
               // StopBlocksExecution ends the handler without raising an error alert.
               handled = false;
            } catch (PermissionException exception) {
               exception.printStackTrace();
               // A PermissionException reports through PermissionDenied, except when it comes from
               // the form's own PermissionNeeded event, which goes to processException instead.
               if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
                  this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
               } else {
                  this.processException(exception);
               }

               handled = false;
            } catch (Throwable exception) {
               this.androidLogForm(exception.getMessage());
               exception.printStackTrace();
               this.processException(exception);
               handled = false;
            }
         } else {
            handled = false;
         }
      } else {
         // A name that is no longer bound gets its delegation removed, so later events for it are
         // not dispatched here again.
         EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
         handled = false;
      }

      return handled;
   }

   @Override
   public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
      // Example: a Click from a Button looks for any$Button$Click in the form environment.
      SimpleSymbol handler$Mnsymbol = misc.string$To$Symbol(strings.stringAppend("any$", this.getSimpleName(componentObject), "$", eventName));
      Object handler = this.lookupInFormEnvironment(handler$Mnsymbol);
      // With no such binding the lookup returns Boolean.FALSE and nothing runs.
      if (handler != Boolean.FALSE) {
         try {
            // The handler receives the component, then the notAlreadyHandled flag as a boolean,
            // then the event arguments.
            Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
         } catch (StopBlocksExecution execution) {
         } catch (PermissionException exception) {
            exception.printStackTrace();
            if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
               this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
            } else {
               this.processException(exception);
            }
         } catch (Throwable exception) {
            this.androidLogForm(exception.getMessage());
            exception.printStackTrace();
            this.processException(exception);
         }
      }

   }

   public Object lookupHandler(Object componentName, Object eventName) {
      // A null component or event name is passed to makeFullEventName as null, not as the text
      // "null".
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
   }

   @Override
   public void $define() {
      try {
         // Scheme must be the default language before run evaluates the module body.
         Language.setDefaults(Scheme.getInstance());

         try {
            this.run();
         } catch (Exception exception) {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }

         // The static handle is set only after run has queued everything.
         Fire_Alert = this;
         // The form has to be bound under its own name before components are created, because
         // top-level components name it as their container.
         this.addToFormEnvironment(formNameSymbol, this);

         Pair eventPair;
         // Every queued (component . event) pair is registered for delegation, newest first. A
         // non-pair in the list raises WrongType.
         for (Object remaining = this.events$Mnto$Mnregister; remaining != LList.Empty; remaining = eventPair.getCdr()) {
            try {
               eventPair = (Pair)remaining;
            } catch (ClassCastException e) {
               throw new WrongType(e, "arg0", -2, remaining);
            }

            Object event$Mninfo = eventPair.getCar();
            Object componentName = lists.car.apply1(event$Mninfo);
            String componentNameText = componentName == null ? null : componentName.toString();
            Object eventName = lists.cdr.apply1(event$Mninfo);
            EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
         }

         try {
            // Reversing restores declaration order, and in that order each container comes before
            // the components it holds.
            LList components = lists.reverse(this.components$Mnto$Mncreate);
            // Added after accesscode, so after the list is reversed it is bound last.
            this.addToGlobalVars(nullValueSymbol, nullValueThunk);

            Pair thunkPair;
            // These thunks are forced before any component exists, so the screen properties are
            // set first.
            for (Object remaining = lists.reverse(this.form$Mndo$Mnafter$Mncreation); remaining != LList.Empty; remaining = thunkPair.getCdr()) {
               try {
                  thunkPair = (Pair)remaining;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, remaining);
               }

               misc.force(thunkPair.getCar());
            }

            Pair createPair;
            for (Object remaining = components; remaining != LList.Empty; remaining = createPair.getCdr()) {
               try {
                  createPair = (Pair)remaining;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, remaining);
               }

               Object component$Mninfo = createPair.getCar();
               Object component$Mnname = lists.caddr.apply1(component$Mninfo);
               Object component$Mntype = lists.cadr.apply1(component$Mninfo);
               Object container$Mnname = lists.car.apply1(component$Mninfo);

               Symbol containerSymbol;
               try {
                  containerSymbol = (Symbol)container$Mnname;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 0, container$Mnname);
               }

               // The container is already bound, either as the form or as an earlier component in
               // declaration order.
               Object component$Mncontainer = this.lookupInFormEnvironment(containerSymbol);
               // Builds the component by calling its type's constructor with the container as the
               // only argument.
               Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
               // Stores the new object in the field of the same name, which the component's
               // handlers and callInitialize reach later.
               SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);

               Symbol componentSymbol;
               try {
                  componentSymbol = (Symbol)component$Mnname;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
               }

               this.addToFormEnvironment(componentSymbol, component$Mnobject);
            }

            // Reversal binds globals in the order they were added: accesscode first, then
            // *the-null-value*.
            LList var$Mnval$Mnpairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);

            Pair varPair;
            for (Object remaining = var$Mnval$Mnpairs; remaining != LList.Empty; remaining = varPair.getCdr()) {
               try {
                  varPair = (Pair)remaining;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, remaining);
               }

               Object var$Mnval = varPair.getCar();
               Object var = lists.car.apply1(var$Mnval);
               Object val$Mnthunk = lists.cadr.apply1(var$Mnval);

               Symbol varSymbol;
               try {
                  varSymbol = (Symbol)var;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 0, var);
               }

               // The stored thunk is applied now, and its result becomes the global's value.
               this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
            }

            Pair initPair;
            // Properties are applied only after every component and global exists. Each component
            // is passed in declaration order, and any thunk equal to Boolean.FALSE is skipped.
            for (Object remaining = components; remaining != LList.Empty; remaining = initPair.getCdr()) {
               try {
                  initPair = (Pair)remaining;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, remaining);
               }

               Object component$Mninfo = initPair.getCar();
               Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
               if (init$Mnthunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(init$Mnthunk);
               }
            }

            Pair initializePair;
            // callInitialize runs last for each component, after its properties have been applied.
            for (Object remaining = components; remaining != LList.Empty; remaining = initializePair.getCdr()) {
               try {
                  initializePair = (Pair)remaining;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, remaining);
               }

               Object component$Mninfo = initializePair.getCar();
               Object component$Mnname = lists.caddr.apply1(component$Mninfo);
               this.callInitialize(SlotGet.field.apply2(this, component$Mnname));
            }
         } catch (YailRuntimeError exception) {
            this.processException(exception);
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public Object lookupInFormEnvironment(Symbol name) {
      // Passes Boolean.FALSE as the default, so callers test for FALSE rather than null.
      return this.lookupInFormEnvironment(name, Boolean.FALSE);
   }

   @Override
   public void run() {
      CallContext $ctx = CallContext.getInstance();
      Consumer $result = $ctx.consumer;
      // The module body writes to a VoidConsumer, so its output is discarded. The original
      // consumer is kept for runCleanup.
      $ctx.consumer = VoidConsumer.instance;
      Throwable failure;

      try {
         this.run($ctx);
         failure = null;
      } catch (Throwable thrown) {
         failure = thrown;
      }

      // Receives either null or the throwable from the module body, together with the caller's
      // original consumer.
      ModuleBody.runCleanup($ctx, failure, $result);
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
