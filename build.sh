set -e
npm ci
java -jar /usr/share/java/ivy.jar -retrieve 'target/lib/[artifact]-[revision].[ext]'
cap=node_modules/@capacitor/android/capacitor/src/main
cd target
mkdir -p aar gen classes/com/android/tools
res= pkgs=com.getcapacitor.android cp=lib/\*
for a in lib/*.aar; do
  d=aar/${a#lib/}
  unzip -qo $a -d $d
  [ -d $d/res ] && res="$res -S $d/res"
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  cp=$cp:$d/classes.jar
done
sed -i 's/<id name=/<item type="id" name=/' aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -S ../$cap/res $res \
  -A ../src/main/assets -A ../$cap/assets -I lib/android-all-*.jar -J gen -F app.ap_ --extra-packages $pkgs
rm gen/app/sixe/club/R.java
javac -d classes -cp "$cp" $(find ../src/*/java ../$cap/java gen -name '*.java')
echo android_resource_apk=$PWD/app.ap_ > classes/com/android/tools/test_config.properties
java -cp "classes:$cp" org.junit.runner.JUnitCore app.sixe.club.MainActivityTest
