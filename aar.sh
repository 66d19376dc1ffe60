# Puts the AARs' classes and R in target/classes, resources in target/r.apk (Maven can't).
set -e
cd target
mkdir -p aar r
res= pkgs=
for a in $(sed -n 's/.*:aar=//p' deps.properties); do
  d=aar/$(basename $a .aar)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && res="$res -S $d/res"
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt p -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S ../src/main/res $res --extra-packages ${pkgs#:} -J r -F r.apk
javac -nowarn -d classes $(find r -name '*.java')
