/*
 * Shows a popup form that creates or edits a group from a name and an optional profile picture.
 * show(GroupData) resets the picture state and fills the form. A tap on the picture or its label
 * checks storage permission and asks the listener to choose a source. selectPic then starts the
 * camera or gallery activity, and onActivityResult stores the chosen file in m_tempPath and
 * previews it. Saving, from the top button or the bottom register button, validates the name,
 * rejects a duplicate name when adding, exports any new picture to m_imgPath and hands a GroupData
 * to the listener. hide deletes a camera capture that was never saved.
 */
package com.talbetec.app.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;

import com.talbetec.BRClass.calutil.DateForm;
import com.talbetec.BRClass.common.App;
import com.talbetec.BRClass.control.BRButton;
import com.talbetec.BRClass.control.BRCombo;
import com.talbetec.BRClass.control.BRImgBtn;
import com.talbetec.BRClass.control.BRInput;
import com.talbetec.BRClass.control.BRLabel;
import com.talbetec.BRClass.control.BRPopup;
import com.talbetec.BRClass.layout.BRFrame;
import com.talbetec.BRClass.layout.BRLinear;
import com.talbetec.BRClass.layout.FrameParam;
import com.talbetec.BRClass.layout.LinearParam;
import com.talbetec.BRClass.util.CreateUtil;
import com.talbetec.BRClass.util.DrawUtil;
import com.talbetec.BRClass.util.PicCtrl;
import com.talbetec.app.common.CDDataCtrl;
import com.talbetec.app.common.CDHeader;
import com.talbetec.app.common.CDSize;
import com.talbetec.app.common.CDStr;
import com.talbetec.app.common.CDTheme;
import com.talbetec.app.format.GroupData;
import com.talbetec.app.view.sub.CellImageView;
import com.talbetec.app.view.sub.CommonTopLayout;
import com.jaldalor.ggdiary.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class RegGroupView extends CommonTopLayout implements BRCombo.OnComboListener, View.OnClickListener, BRImgBtn.OnBtnClickListener
{

    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell a camera
     * result from a gallery result. RegMemberView declares the same two values.
     */
    public static final int REQ_PROFILE_TAKE = 45000;
    public static final int REQ_PROFILE_SELECT = 45001;
    /**
     * Selection types sent through onSelectForRegProfile; the picture taps in this class send
     * TYPE_SEL_PIC.
     */
    public static final int TYPE_SEL_CAL = 765;
    public static final int TYPE_SEL_PIC = 766;

    private OnRegProfileListener m_listener;

    private BRFrame m_layoutRow1;

    private CellImageView m_vPic;

    private BRInput m_inputName;
    private BRLabel m_labelRegPic;
    private BRButton m_btnRegistBot;
    /**
     * True when m_tempPath came from the camera. It decides whether removeTempFolder deletes that
     * file, and it is passed to exportImageFile on save.
     */
    private boolean isTaken = false;
    /**
     * Source file of the picture currently previewed. Null means no new picture was chosen since
     * show, and saving then keeps or blanks the picture URL.
     */
    private String m_tempPath;
    /**
     * File the camera was told to write. It becomes m_tempPath only after a RESULT_OK capture.
     */
    private String m_takePath;
    /**
     * Destination path built in onActivityResult; it becomes the saved picURL when a new picture
     * exists.
     */
    private String m_imgPath;
    /**
     * Picture URL of the group being edited, reused on save when no new picture was chosen.
     */
    private String m_imgPathOrigin;
    private String m_prefID;
    /**
     * Unique ID used in the saved image file name. It stays -1 until the first picture request
     * after show, so repeated picks in one session reuse the same ID.
     */
    private long id = -1;
    private boolean isNew;

    /**
     * Non-null while the permission rationale popup is open, so repeated taps do not stack popups.
     */
    private BRPopup m_popupPermition;

    public RegGroupView(Context _context, OnRegProfileListener _listener)
    {
        // The size and done icon go to CommonTopLayout, which supplies m_layoutBody, m_labelTitle
        // and the top button m_btnFuc used below.
        super(_context, CDSize.ProfileRegWidth, CDSize.ProfileRegHeight, CDTheme.getImg(CDTheme.ImageID.ID_IMG_DONE));

        m_listener = _listener;

        setTitle(CDStr.ID_ADD_GROUP);

        /*----Body----*/
        m_layoutBody.setOrientation(BRLinear.VERTICAL);

        /*------PREF------*/
        m_layoutRow1 = new BRFrame(getContext());

        m_vPic = new CellImageView(getContext());
        m_vPic.setOnClickListener(this);
        m_vPic.setViewSize(CDSize.ProfilePicSize, CDSize.ProfilePicSize);
        m_vPic.setImageResource(R.drawable.profile_empty);
        m_layoutRow1.addView(m_vPic,
                new FrameParam(CDSize.padding25, CDSize.padding20, 0, 0, CDSize.ProfilePicSize, CDSize.ProfilePicSize));

        m_inputName = CreateUtil.createInput(getContext(), Gravity.CENTER, 16, CDHeader.CTextBlack);
        m_inputName.setHint(CDStr.ID_HINT_NAME);
        m_inputName.setHintTextColor(0xffaaaaaa);
        m_inputName
                .setBackground(DrawUtil.getRectBorder(Color.TRANSPARENT, CDTheme.getColor(CDTheme.ColorID.ID_COLOR_TEXT_TITLE), 1, 8));
        // The left offset is the picture size plus padding50, so the name field sits to the right
        // of the picture in the same frame.
        m_layoutRow1.addView(m_inputName, new FrameParam(CDSize.ProfilePicSize + CDSize.padding50, CDSize.padding60, 0,
                CDSize.padding25, FrameParam.MATCH_PARENT, CDSize.ProfileInputH));

        m_layoutBody.addView(m_layoutRow1, LinearParam.MATCH_PARENT, LinearParam.WRAP_CONTENT);

        m_labelRegPic = CreateUtil.createLabel(getContext(), Gravity.CENTER, 15, 0xff6959FF, Color.TRANSPARENT);
        m_labelRegPic.setText(CDStr.ID_INPUT_PIC);
        m_labelRegPic.setPaintFlags(m_labelRegPic.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        m_labelRegPic.setOnClickListener(this);
        // The underlined label is a second tap target for choosing a picture; okPermisson also
        // clicks it programmatically.
        m_layoutBody.addView(m_labelRegPic, new LinearParam(CDSize.ProfilePicSize, CDSize.CommonCellHeight, 0, Gravity.LEFT | Gravity.CENTER_VERTICAL, CDSize.padding15, 0, 0, 0));

        View divider = new View(getContext());
        m_layoutBody.addView(divider, new LinearParam(LinearParam.MATCH_PARENT, 0, 1, 0, 0, 0, 0));

        /*-------Bot Btn-------*/
        m_btnRegistBot = CreateUtil.createButton(getContext(), CDStr.ID_REGIST, 16, Color.WHITE, this);
        m_layoutBody.addView(m_btnRegistBot, new LinearParam(LinearParam.MATCH_PARENT, CDSize.CommonCellHeight, 0, 0, CDSize.padding20, 0, 0));

        int bgC2 = CDTheme.getColor(CDTheme.ColorID.ID_COLOR_TITLE);
        int rad = CDSize.padding10;
        float[] radius = { 0, 0, 0, 0, rad, rad, rad, rad };
        int[] colors = { bgC2, bgC2 };
        m_btnRegistBot.setBackground(DrawUtil.getGradientRoundRectBorder(radius, colors, Color.TRANSPARENT, 0));

        /*----Event----*/
        m_btnRegistBot.setOnClickListener(this);
        m_btnRegistBot.setOnClickListener(this);
        // The bottom register button and the top button both end in onBtnClick(m_btnFuc), so
        // either one saves.
        m_btnFuc.setOnBtnClickListener(this);

    }

    @Override
    public void hide()
    {
        super.hide();
        // The temp file is removed before m_tempPath is cleared, because removeTempFolder needs
        // the path to find the camera capture.
        removeTempFolder();
        if (m_inputName != null)
        {
            m_inputName.hideKeyboard();
        }
        m_tempPath = null;
        m_imgPath = null;
    }

    @Override
    public void show()
    {
        show(null);
    }

    /**
     * Every call clears the picture state and resets id to -1. A picture chosen in an earlier
     * session therefore never leaks into the next one, and the next picture gets a new ID.
     */
    public void show(GroupData _data)
    {
        super.show();

        m_tempPath = null;
        m_imgPath = null;
        m_imgPathOrigin = null;
        m_prefID = null;
        id = -1;
        if (_data == null)
        {
            isNew = true;
            setTitle(CDStr.ID_ADD_GROUP);
            m_inputName.setText("");
            m_vPic.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.profile_empty));
        }
        else
        {
            isNew = false;
            m_prefID = _data.prefID;
            setTitle(CDStr.ID_MODI_GROUP);
            m_inputName.setText(_data.name);
            m_imgPathOrigin = _data.picURL;
            // Edit mode with a picture URL loads it through PicCtrl. If loading fails, the
            // placeholder and a toast appear, but m_imgPathOrigin keeps the URL, so saving without
            // a new picture preserves the stored value.
            if (CDHeader.isEmpty(_data.picURL))
            {
                m_vPic.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.profile_empty));
            }
            else
            {
                Bitmap bitmap = PicCtrl.loadImage(_data.picURL, 1 , getContext());
                if (bitmap != null)
                {
                    m_vPic.setImageBitmap(bitmap);
                }
                else
                {
                    m_vPic.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                            R.drawable.profile_empty));
                    BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG20));
                }
            }

        }
    }

    public void selectDate(DateForm _date)
    {

    }

    @Override
    public void onSelected(BRCombo _view, int _index)
    {

    }

    @Override
    public void onClick(View _v)
    {
        // Without permission, checkPermisson starts the permission flow and returns false. The
        // keyboard is hidden either way.
        if (_v.equals(m_vPic) || _v.equals(m_labelRegPic))
        {
            if (checkPermisson())
            {
                m_listener.onSelectForRegProfile(TYPE_SEL_PIC);
            }
            m_inputName.hideKeyboard();
        }
        else if (_v.equals(m_btnRegistBot))
        {
            onBtnClick(m_btnFuc);
        }
    }

    @Override
    public void onBtnClick(View _v)
    {
        if (_v.equals(m_btnFuc))
        {
            // Only an empty name is refused; a name of spaces, such as " ", has length 1 and
            // passes.
            if (m_inputName.getText().toString().length() <= 0)
            {
                BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG46));
            }
            else
            {
                String name = m_inputName.getText().toString();

                ArrayList<String> arrName = CDDataCtrl.getInstance().getGroupName();
                // The duplicate check runs only while the title shows the add-group text, so an
                // edited group may keep its own name. Matching is exact: "Team" and "team" are
                // different names.
                if (CDStr.ID_ADD_GROUP.equals(m_labelTitle.getText().toString()) && arrName != null && arrName.size() > 0)
                {
                    for (int i = 0; i < arrName.size(); i++)
                    {
                        if (name.equals(arrName.get(i)))
                        {
                            BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG51));
                            return;
                        }
                    }
                }

                GroupData data = new GroupData();
                data.name = name;
                if (m_prefID != null)
                {
                    data.prefID = m_prefID;
                }
                data.detail = "";
                // A non-null m_tempPath means a new picture was chosen. onActivityResult always
                // sets m_imgPath before m_tempPath, so the export has a destination.
                if (m_tempPath != null)
                {
                    PicCtrl.exportImageFile(m_imgPath, m_tempPath, isTaken, getContext());
                    data.picURL = m_imgPath;

                    if (m_imgPathOrigin != null)
                    {
                    }
                }
                else
                {
                    // With no new picture, a new group gets the BLACK_NULL marker and an edited
                    // group keeps its original URL.
                    if (isNew)
                    {
                        data.picURL = CDDataCtrl.BLACK_NULL;
                    }
                    else
                    {
                        data.picURL = m_imgPathOrigin;
                    }
                }

                // The add flag is read from the title text; show sets that title according to
                // whether data was given.
                m_listener.onCloseRegGroup(true, data, CDStr.ID_ADD_GROUP.equals(m_labelTitle.getText().toString()));
            }

        }

    }

    private void setProfileImage()
    {
        // The chosen file is decoded for the preview. On failure, the previous image stays visible
        // and a toast is shown.
        Bitmap bitmap = PicCtrl.getBitmap(m_tempPath, true);
        if (bitmap != null)
        {
            m_vPic.setImageBitmap(bitmap);
        }
        else
        {
            BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG20));
        }
    }

    /**
     * Entry point for the host after the user picks a source: true opens the camera, false the
     * gallery.
     */
    public void selectPic(boolean _isTakePic)
    {
        startActivity(_isTakePic);
    }

    private void startActivity(boolean _isTake)
    {
        // The ID is created only once per show, so several picks in one session share it.
        if (id < 0) id = CDDataCtrl.getInstance().createUniqueID();
        if (_isTake)
        {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // If no app handles image capture, nothing is launched and no message is shown.
            if (PicCtrl.isIntentAvailable(getContext(), MediaStore.ACTION_IMAGE_CAPTURE))
            {
                File f = null;
                try
                {
                    f = PicCtrl.createImageTempFile();
                    // The path is stored before the camera starts because a capture written to
                    // EXTRA_OUTPUT comes back without image data. onActivityResult moves it to
                    // m_tempPath only when the capture succeeds.
                    m_takePath = f.getAbsolutePath();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    {
                        Uri photoUri = FileProvider.getUriForFile(getContext(), "com.jaldalor.ggdiary.fileprovider", f);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    }
                    else
                    {
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
                    }
                    m_listener.getActivity().startActivityForResult(takePictureIntent, REQ_PROFILE_TAKE);
                }
                catch (IOException e)
                {
                    // If the temp file cannot be created, the camera is not started, and
                    // m_takePath keeps its earlier value.
                    e.printStackTrace();
                }
            }
        }
        else
        {
            // A gallery pick returns a content URI in the result Intent, resolved in
            // onActivityResult.
            Intent in = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            m_listener.getActivity().startActivityForResult(in, REQ_PROFILE_SELECT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent _in)
    {
        // A cancelled or failed result changes nothing, so the earlier picture and paths stay.
        if (resultCode != Activity.RESULT_OK) return;
        // The destination name is IMG_PATH_NEW, the PicCtrl image name, the session ID and
        // IMG_SUFFIX. For ID 17 it ends in "17" followed by the suffix.
        m_imgPath = CDHeader.IMG_PATH_NEW + PicCtrl.getImageName(false) + id + CDHeader.IMG_SUFFIX;
        if (requestCode == REQ_PROFILE_TAKE)
        {
            // The previous camera capture is deleted before m_tempPath is replaced; otherwise it
            // would stay on disk with no reference to it.
            removeTempFolder();
            m_tempPath = m_takePath;
            isTaken = true;
            setProfileImage();
        }
        else if (requestCode == REQ_PROFILE_SELECT)
        {
            if (_in != null)
            {
                Uri imgURI = _in.getData();
                // The DATA column gives the file system path of the picked image, which
                // setProfileImage and exportImageFile read directly.
                String[] column = { MediaStore.Images.Media.DATA };
                Cursor imgCursor = m_listener.getActivity().getContentResolver().query(imgURI, column, null, null, null);

                // A null or empty cursor drops the pick, and the earlier picture stays.
                if (imgCursor == null || !imgCursor.moveToFirst())
                {
                    if (imgCursor != null) imgCursor.close();
                    return;
                }
                // Clearing the old temp file runs only after the pick is known to be usable, and
                // isTaken is set false so this gallery file is never deleted later.
                removeTempFolder();
                isTaken = false;
                int colIndex = imgCursor.getColumnIndex(column[0]);
                m_tempPath = imgCursor.getString(colIndex);
                imgCursor.close();
                setProfileImage();
            }
        }
    }

    private void removeTempFolder()
    {
        // 임시 폴더 삭제
        if (m_tempPath != null && m_tempPath.length() > 0)
        {
            // Only camera captures are deleted; a gallery pick points to the user's own image
            // file. App.gIsKitkat selects which CDDataCtrl removal routine runs.
            if (isTaken)
            {
                if (App.gIsKitkat)
                {
                    try
                    {
                        CDDataCtrl.getInstance().removeFileForKikat(m_tempPath);
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }
                else
                {
                    CDDataCtrl.getInstance().removeFile(m_tempPath);
                }
            }
        }
    }

    /**
     * Returns true when the picture flow may proceed: on API 22 or lower, where storage permission
     * is granted at install, or when WRITE_EXTERNAL_STORAGE is already granted. Otherwise it
     * either shows the rationale popup or requests the permission, and returns false.
     */
    public boolean checkPermisson()
    {
        try
        {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
            {
                if (getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                {
                    // Should we show an explanation?
                    if (App.getMainActivity().shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    {
                        if (m_popupPermition == null)
                        {
                            m_popupPermition = new BRPopup(getContext(), 3, CDStr.get(CDStr.ID_MSG89),
                                    new BRPopup.OnPopupBtnListener()
                                    {
                                        @Override
                                        public boolean onSelectPopupBtn(BRPopup _view, int _idReturn)
                                        {
                                            // Button index 0 opens this app's system settings page
                                            // so the user can grant the permission by hand; any
                                            // button closes the popup.
                                            if (_idReturn == 0)
                                            {
                                                Intent in = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                in.setData(Uri.parse("package:com.jaldalor.ggdiary"));
                                                RegGroupView.this.getContext().startActivity(in);
                                            }
            
                                            // Clearing the field lets a later check show the popup
                                            // again.
                                            m_popupPermition = null;
            
                                            return true;
                                        }
                                    });
                            m_popupPermition.show();
                        }
                    }
                    else
                    {
                        // The result arrives at the main activity under PERMISSION_CODE_PRO;
                        // okPermisson repeats the picture click once permission is granted.
                        App.getMainActivity().requestPermissions(
                                new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
                                CDHeader.PERMISSION_CODE_PRO);
                    }
                    return false;
                }
            }
        }
        catch (NullPointerException e)
        {
            // Any NullPointerException during the check is reported with a toast and treated as
            // not permitted.
            e.printStackTrace();
            BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG90));
            return false;
        }

        return true;
    }

    public void okPermisson()
    {
        // performClick sends the label through onClick again, so the permission check runs once
        // more before the listener is asked for a source.
        m_labelRegPic.performClick();
    }

    /**
     * Host callbacks: onCloseRegGroup receives the save flag, the built GroupData and the add
     * flag; onSelectForRegProfile asks for a picture source; getActivity supplies the Activity
     * used for startActivityForResult and the content resolver.
     */
    public interface OnRegProfileListener
    {
        public void onCloseRegGroup(boolean _isSave, GroupData _data, boolean _isNew);

        public void onSelectForRegProfile(int _type);

        public Activity getActivity();
    }
}
