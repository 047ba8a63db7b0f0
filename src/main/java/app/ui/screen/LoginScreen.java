/*
 * Builds the login screen once in its constructor: text fields prefilled from the account store, a
 * set of image buttons, a hotline button and a version label, all placed by hand in a 960 by 540
 * layout. Most widgets sit in rootGroup, which is added after the background so it draws above it,
 * while help and settings go straight onto the screen. The constructor also resets GameState's
 * elapsed timers and copies two saved flags into GameState. Each frame draw refreshes the hotline
 * text, the back key opens an exit confirmation, and show sets the welcome message on two other
 * screens' chat boxes.
 */
package app.ui.screen;

import app.asset.Assets;
import app.config.Config;
import app.game.GameState;
import app.screen.GameScreen;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.Align;
import app.ui.screen.base.BaseScreen;
import app.ui.widget.ImageButton;

public final class LoginScreen extends BaseScreen {
    Group rootGroup;
    public TextField usernameField;
    public TextField passwordField;
    private ImageButton quickPlayButton;
    private ImageButton loginButton;
    private ImageButton registerButton;
    private ImageButton facebookButton;
    private ImageButton helpButton;
    private ImageButton settingsButton;
    private Label hotlineLabel;
    private Label versionLabel;

    public LoginScreen(GameScreen gameScreen) {
        super(gameScreen);
        // Both timers restart at zero whenever a login screen is constructed.
        GameState.elapsedTime = 0.0F;
        GameState.elapsedTicks = 0;
        this.rootGroup = new Group();
        Image background = new Image(Assets.getInstance().loginBackground);
        this.addActor(background);
        // The field starts empty, so the message text set below shows as a hint until something is
        // typed or stored text is filled in.
        this.usernameField = new TextField("", Assets.getInstance().textFieldStyle);
        this.usernameField.setSize(374.0F, 52.0F);
        // Focus traversal is off, so tab does not move focus out of this field to the next one.
        this.usernameField.setFocusTraversal(false);
        this.usernameField.setMessageText("  Tên đăng nhập");
        // A stored username is copied in only when it is non-empty, so an empty one leaves the
        // hint visible.
        if (gameScreen.game.accountStore.getUsername().length() > 0) {
            this.usernameField.setText(gameScreen.game.accountStore.getUsername());
        }

        this.usernameField.addListener(new UsernameFieldListener(this, gameScreen));
        this.passwordField = new TextField("", Assets.getInstance().textFieldStyle);
        // Matches the username field, 374 by 52.
        this.passwordField.setSize(this.usernameField.getWidth(), this.usernameField.getHeight());
        // Typed characters are displayed as asterisks.
        this.passwordField.setPasswordCharacter('*');
        this.passwordField.setPasswordMode(true);
        this.passwordField.setMessageText("  Mật khẩu");
        // As with the username, a stored password is prefilled only when non-empty.
        if (gameScreen.game.accountStore.getPassword().length() > 0) {
            this.passwordField.setText(gameScreen.game.accountStore.getPassword());
        }

        this.passwordField.addListener(new PasswordFieldListener(this, gameScreen));
        // All six main buttons pass an empty label, so only their atlas art shows; they are
        // positioned further down, relative to the text fields.
        this.quickPlayButton = new QuickPlayButton(this, "", Assets.getInstance().atlas.findRegion("choingay"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.Color.WHITE, gameScreen);
        this.loginButton = new LoginButton(this, "", Assets.getInstance().atlas.findRegion("dangnhap"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.Color.WHITE, gameScreen);
        this.registerButton = new RegisterButton(this, "", Assets.getInstance().atlas.findRegion("dangky"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.Color.WHITE, gameScreen);
        this.facebookButton = new FacebookLoginButton(this, "", Assets.getInstance().atlas.findRegion("dangnhapfb"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.Color.WHITE, gameScreen);
        this.helpButton = new HelpButton(this, "", Assets.getInstance().atlas.findRegion("trogiup"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.Color.WHITE, gameScreen);
        this.settingsButton = new SettingsButton(this, "", Assets.getInstance().atlas.findRegion("caidat"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.Color.WHITE, gameScreen);
        // The placeholder text is replaced on the first draw, because it never equals the
        // "Hotline:" text that draw compares against.
        this.hotlineLabel = new Label("012345", Assets.getInstance().hotlineLabelStyle);
        // Not touchable, so taps on the text fall through to the hotline button it is placed in.
        this.hotlineLabel.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        this.hotlineLabel.setColor(com.badlogic.gdx.graphics.Color.WHITE);
        this.hotlineLabel.setAlignment(Align.left);
        Image phoneIcon = new Image(Assets.getInstance().atlas.findRegion("phone"));
        phoneIcon.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        HotlineButton hotlineButton = new HotlineButton(this, "", Assets.getInstance().atlas.findRegion("btn_trongsuot"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.Color.WHITE, gameScreen);
        // The button is as tall as the phone icon and sits 15 px from the left with its top on the
        // top edge; label and icon are its children, so their positions are relative to it.
        hotlineButton.setSize(200.0F, phoneIcon.getHeight());
        hotlineButton.setPosition(15.0F, 540.0F - hotlineButton.getHeight());
        this.hotlineLabel.setHeight(hotlineButton.getHeight());
        // The label starts at x 50 so it clears the icon placed at the button's origin.
        this.hotlineLabel.setPosition(50.0F, 3.0F);
        phoneIcon.setPosition(0.0F, 0.0F);
        hotlineButton.addActor(this.hotlineLabel);
        hotlineButton.addActor(phoneIcon);
        this.rootGroup.addActor(hotlineButton);
        this.versionLabel = new Label("S-Play v" + Config.version, Assets.getInstance().versionLabelStyle);
        this.versionLabel.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        // A 910 px wide, right-aligned label placed at x 0 ends its text 50 px from the 960 px
        // right edge, near the top at y 515.
        this.versionLabel.setWidth(910.0F);
        this.versionLabel.setAlignment(Align.right);
        this.versionLabel.setPosition(0.0F, 515.0F);
        UpdateButton updateButton = new UpdateButton(this, "Cập nhật phiên bản?", Assets.getInstance().atlas.findRegion("btn_trongsuot"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.Color.WHITE, gameScreen);
        updateButton.setSize(185.0F, 40.0F);
        // Worked out: x = 960 - 185 - 50 = 725 and y = 540 - 40 - 20 = 480, keeping the button 50
        // px from the right and 20 px from the top.
        updateButton.setPosition(960.0F - updateButton.getWidth() - 50.0F, 540.0F - updateButton.getHeight() - 20.0F);
        this.rootGroup.addActor(updateButton);
        ForgotPasswordButton forgotPasswordButton = new ForgotPasswordButton(this, "Quên mật khẩu?", Assets.getInstance().atlas.findRegion("btn_trongsuot"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.Color.WHITE, gameScreen);
        // Only sized here; it is positioned under the password field once that field has its
        // place.
        forgotPasswordButton.setSize(185.0F, 30.0F);
        this.rootGroup.addActor(forgotPasswordButton);
        ImageButton introButton = new IntroButton(this, "Giới thiệu bạn chơi?", Assets.getInstance().atlas.findRegion("btn_trongsuot"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.Color.WHITE, gameScreen);
        introButton.setSize(210.0F, 40.0F);
        // Sits at the bottom-left corner, 10 px in.
        introButton.setPosition(10.0F, 0.0F);
        this.rootGroup.addActor(introButton);
        // Column layout: username at x = 960 - 374 - 50 = 536, y 380; password 10 px below at y
        // 380 - 52 - 10 = 318; register 40 px below password; login to the right of register;
        // quick play below register, offset by the facebook button's height; facebook to the right
        // of quick play.
        this.usernameField.setPosition(960.0F - this.usernameField.getWidth() - 50.0F, 380.0F);
        this.passwordField.setPosition(this.usernameField.getX(), this.usernameField.getY() - this.passwordField.getHeight() - 10.0F);
        this.registerButton.setPosition(this.usernameField.getX(), this.passwordField.getY() - this.registerButton.getHeight() - 40.0F);
        this.loginButton.setPosition(this.registerButton.getX(Align.right), this.registerButton.getY());
        this.quickPlayButton.setPosition(this.registerButton.getX(), this.registerButton.getY() - this.facebookButton.getHeight());
        this.facebookButton.setPosition(this.quickPlayButton.getX(Align.right), this.quickPlayButton.getY());
        // Settings ends where quick play ends horizontally and sits 10 px above the bottom; help
        // sits 5 px to its left. Both read positions set above, so these lines must stay after
        // them.
        this.settingsButton.setPosition(this.quickPlayButton.getX(Align.right) - this.settingsButton.getWidth(), 10.0F);
        this.helpButton.setPosition(this.settingsButton.getX() - this.helpButton.getWidth() - 5.0F, this.settingsButton.getY());
        // Half of the 185 px width is subtracted to centre the button on passwordField's centre, 2
        // px below the field.
        forgotPasswordButton.setPosition(this.passwordField.getX(Align.center) - forgotPasswordButton.getWidth() / 2.0F, this.passwordField.getY() - forgotPasswordButton.getHeight() - 2.0F);
        // Version label and the login column go into rootGroup, which is added to the screen last.
        this.rootGroup.addActor(this.versionLabel);
        this.rootGroup.addActor(this.usernameField);
        this.rootGroup.addActor(this.passwordField);
        this.rootGroup.addActor(this.loginButton);
        this.rootGroup.addActor(this.registerButton);
        this.rootGroup.addActor(this.quickPlayButton);
        this.rootGroup.addActor(this.facebookButton);
        // Help and settings join the screen directly, before rootGroup, so rootGroup draws over
        // them wherever they overlap.
        this.addActor(this.helpButton);
        this.addActor(this.settingsButton);
        this.addActor(this.rootGroup);
        // Copies the saved vibration and sound flags from the account store's preferences into
        // GameState each time this screen is built.
        GameState.getInstance().vibrationEnabled = gameScreen.game.accountStore.preferences.getBoolean("rung");
        GameState.getInstance().soundEnabled = gameScreen.game.accountStore.preferences.getBoolean("amthanh");
    }

    @Override
    public final void draw() {
        // The screen draws before the text check, so a changed hotline appears from the next
        // frame.
        super.draw();
        // Keep the hotline text in step with the configured number.
        if (!this.hotlineLabel.getText().toString().equals("Hotline:\n" + Config.hotline)) {
            this.hotlineLabel.setText("Hotline:\n" + Config.hotline);
        }

    }

    @Override
    public final boolean keyDown(int keyCode) {
        // The back key asks for confirmation through the confirm dialog with an ExitDialogListener
        // bound to this screen; false is returned for every key, so no key is reported as handled.
        if (keyCode == Input.Keys.BACK) {
            this.game.confirmDialog.show("Bạn có muốn thoát game?", "THOÁT GAME", new ExitDialogListener(this));
        }

        return false;
    }

    @Override
    public final void show() {
        super.show();

        // The welcome text goes to both the game base and room screens' chat boxes; any exception
        // is printed and showing continues, but if the first call throws the second is skipped.
        try {
            this.game.gameScreenBase.chatBox.setMessage("Chào mừng bạn đến với game Số!");
            this.game.roomScreen.chatBox.setMessage("Chào mừng bạn đến với game Số!");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
